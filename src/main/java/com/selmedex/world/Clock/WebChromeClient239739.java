package com.selmedex.world.Clock;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of Website239739; the platform's default handling serves it.
 */
final class WebChromeClient239739 extends WebChromeClient
{
	WebChromeClient239739(final Website239739 activity)
	{
	}
}
