/*
 * Holds two static counters and a switch that always reports disabled.
 */
package com.selmedex.world.Clock;

public final class AdFlags
{
	public static int adCountA = 0;
	public static int adCountB = 0;

	public static boolean isEnabled()
	{
		return false;
	}
}
