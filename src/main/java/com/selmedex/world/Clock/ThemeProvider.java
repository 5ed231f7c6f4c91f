package com.selmedex.world.Clock;

import android.content.Context;

/**
 * Resolves a theme name to the app's style resource of that name.
 */
final class ThemeProvider
{
	int getTheme(final Context context, final String name)
	{
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
