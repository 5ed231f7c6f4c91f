/*
 * Lists three app stores with numeric ids; detection returns the first constant whose id is 0.
 */
package com.selmedex.world.Clock;

public enum AppStore
{
	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1),
	SAMSUNG_APP_STORE(2);

	private final int storeId;

	private AppStore(final int storeId)
	{
		this.storeId = storeId;
	}

	public static AppStore detectStore()
	{
		// With ids 0, 1 and 2 the first test already holds, so GOOGLE_PLAY is returned.
		return GOOGLE_PLAY.storeId == 0 ? GOOGLE_PLAY :
				AMAZON_APP_STORE.storeId == 0 ? AMAZON_APP_STORE :
						SAMSUNG_APP_STORE.storeId == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
	}
}
