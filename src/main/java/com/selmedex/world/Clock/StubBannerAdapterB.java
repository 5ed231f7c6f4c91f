/*
 * AdBannerBase subclass that is never ready, never loads a banner and has an empty destroy.
 */
package com.selmedex.world.Clock;

import android.app.Activity;

public final class StubBannerAdapterB extends AdBannerBase
{
	@Override
	protected final boolean isReady()
	{
		return false;
	}

	@Override
	protected final boolean loadBanner(Activity activity)
	{
		return false;
	}

	@Override
	protected final void destroy()
	{
	}
}
