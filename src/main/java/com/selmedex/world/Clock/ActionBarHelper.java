package com.selmedex.world.Clock;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper
{
	/** The action bar colour from the app's resources */
	static int getActionBarTheme(final Context context)
	{
		return context.getResources().getColor(R.color.action_bar);
	}

	/** Sets home-as-up from the flag and applies the theme to the bar's context */
	static void configure(final ActionBar actionBar, final boolean homeAsUp, final int theme)
	{
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.getThemedContext().getTheme().applyStyle(theme, true);
	}

	static void applyTheme(final ActionBar actionBar, final int colour)
	{
		actionBar.setBackgroundDrawable(new ColorDrawable(colour));
	}

	/** Colours the bar again, when there is one */
	static void refreshTheme(final ActionBar actionBar, final int colour)
	{
		if (actionBar != null)
		{
			applyTheme(actionBar, colour);
		}
	}

	/** The about item shows dialog 0; other items are left to the caller */
	static boolean handleOptionsItem(final Activity activity, final MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
