/*
 * A startup step whose only work is FallbackAdManager.init(), whatever activity is passed.
 */
package com.selmedex.world.Clock;

import android.app.Activity;

final class StartupHelper
{
	static void init(final Activity activity)
	{
		FallbackAdManager.init();
	}
}
