package com.selmedex.world.Clock;

import android.app.Activity;

/**
 * "Ad placeholder" implementation that displays no ad.
 */
public final class EmptyAdBanner extends AdBannerBase {

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final boolean showFullscreen(final Activity activity) {
		return false;
	}

	@Override
	protected final void dismiss() {
		// Do nothing
	}
}
