package com.selmedex.world.Clock;

import android.view.View;

/**
 * Told by an ad provider when it has nothing to show, so that the next fallback can be tried.
 */
public interface AdListener
{
	void showNextFallback(final View contentView);

	void resetFallbackIndex();
}
