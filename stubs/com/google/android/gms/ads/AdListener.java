/*
 * Stand-in for the ad SDK's listener base class, which is not served here and is not rebuilt: it
 * only lets AdListenerAdapter compile and be called as the SDK would call it. No ads are loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void a()
	{
	}

	public void onAdFailedToLoad(final int errorCode)
	{
	}
}
