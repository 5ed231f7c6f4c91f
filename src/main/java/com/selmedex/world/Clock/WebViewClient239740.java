package com.selmedex.world.Clock;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website239740's loading indicator while a page loads. A load that starts before the options menu
 * exists leaves showProgressOnCreate set, and the menu shows the indicator when it is made.
 */
final class WebViewClient239740 extends WebViewClient
{
	final Website239740 activity;

	WebViewClient239740(final Website239740 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
		activity.showProgressOnCreate = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url)
	{
		super.onPageFinished(view, url);
		activity.showProgressOnCreate = false;
		activity.hideProgress();
	}
}
