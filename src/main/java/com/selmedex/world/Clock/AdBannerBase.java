package com.selmedex.world.Clock;

import android.app.Activity;

/**
 * Base of the banner and fullscreen ad handlers. Every hook does nothing by default, so a subclass
 * overrides only the ones it needs.
 */
public abstract class AdBannerBase
{
	protected boolean isEnabled()
	{
		return false;
	}

	protected boolean showFullscreen(final Activity activity)
	{
		return false;
	}

	protected void dismiss()
	{
	}

	protected boolean isReady()
	{
		return false;
	}

	protected boolean loadBanner(final Activity activity)
	{
		return false;
	}

	protected void destroy()
	{
	}

	protected void onCreate(final Activity activity)
	{
	}

	protected void onResume(final Activity activity)
	{
	}

	protected void onPause(final Activity activity)
	{
	}
}
