package com.selmedex.world.Clock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class LinkOpener
{
	/**
	 * Opens the URL in an app that can view it. ActivityNotFoundException, when there is none,
	 * reaches the caller.
	 */
	static void openUrl(final Context context, final String url)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
