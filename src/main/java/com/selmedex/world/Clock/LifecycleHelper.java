package com.selmedex.world.Clock;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Forwards the screens' lifecycle to the ad parts.
 */
final class LifecycleHelper
{
	/**
	 * Puts this build's ad provider into the slot. Ads are off in this build (AdFlags.isEnabled()
	 * is false), so that is the placeholder; when it shows nothing, the next fallback is asked for
	 * and the slot is hidden.
	 */
	static void attachContent(final Activity activity, final LinearLayout contentLayout, final ContentAlignment alignment)
	{
		FallbackAdManager.dispatchCreate(activity);
		final AdProvider adProvider = new EmptyAdPanelA();
		if (!adProvider.showAd(activity, contentLayout, alignment))
		{
			new FallbackAdManager().showNextFallback(contentLayout);
			new AdHost(contentLayout, adProvider).setAdHidden();
		}
	}

	static void onResume(final Activity activity)
	{
		FallbackAdManager.dispatchResume(activity);
	}

	static void onPause(final Activity activity)
	{
		FallbackAdManager.dispatchPause(activity);
	}

	static void onDestroy(final Activity activity)
	{
		FallbackAdManager.releaseHandlers();
	}

	static void onStart(final Activity activity)
	{
	}

	static void onBackPressed(final Activity activity)
	{
	}

	static void pause()
	{
	}

	static void stop()
	{
	}
}
