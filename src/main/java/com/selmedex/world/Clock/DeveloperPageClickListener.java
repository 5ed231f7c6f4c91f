/*
 * On click, opens a fixed developer store page through LinkOpener. If no activity can handle it,
 * the ActivityNotFoundException is caught and a short error toast is shown. The toast uses the
 * context stored at construction, which the listener keeps for its lifetime.
 */
package com.selmedex.world.Clock;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class DeveloperPageClickListener implements View.OnClickListener
{
	final Context context;

	DeveloperPageClickListener(final Context context)
	{
		this.context = context;
	}

	@Override
	public final void onClick(final View view)
	{
		try
		{
			LinkOpener.openUrl(context, "https://play.google.com/store/apps/developer?id=Sample+Studio");
		}
		catch (final ActivityNotFoundException ignored)
		{
			Toast.makeText(context, R.string.error_loading_url, Toast.LENGTH_SHORT).show();
		}
	}
}
