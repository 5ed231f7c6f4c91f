/*
 * The WebView calls onDownloadStart with the URL. LinkOpener.openUrl starts an ACTION_VIEW intent
 * for it, and when no installed app can take that intent, the ActivityNotFoundException ends in a
 * short error_loading_url toast.
 */
package com.selmedex.world.Clock;

import android.content.ActivityNotFoundException;
import android.webkit.DownloadListener;
import android.widget.Toast;

/**
 * Hands a download from Website239737's WebView to an app that can view its URL.
 */
final class Site239737DownloadListener implements DownloadListener
{
	final Website239737 activity;

	Site239737DownloadListener(final Website239737 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength)
	{
		try
		{
			LinkOpener.openUrl(activity, url);
		}
		catch (final ActivityNotFoundException ignored)
		{
			// The failure stops here: nothing is rethrown into the WebView, and the download is
			// not tried again.
			Toast.makeText(activity, R.string.error_loading_url, Toast.LENGTH_SHORT).show();
		}
	}
}
