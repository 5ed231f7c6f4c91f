package com.selmedex.world.Clock;

import android.app.Activity;
import android.provider.Settings;

final class AnimationPolicy
{
	/**
	 * False when the system's animator duration scale is 0, that is when animations are turned off.
	 */
	static boolean isAllowed(final Activity activity)
	{
		return Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
	}
}
