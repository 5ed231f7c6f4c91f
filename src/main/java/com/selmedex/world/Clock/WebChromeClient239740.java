package com.selmedex.world.Clock;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of Website239740; the platform's default handling serves it.
 */
final class WebChromeClient239740 extends WebChromeClient
{
	WebChromeClient239740(final Website239740 activity)
	{
	}
}
