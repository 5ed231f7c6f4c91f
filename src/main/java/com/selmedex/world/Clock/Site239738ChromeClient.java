package com.selmedex.world.Clock;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of Website239738; the platform's default handling serves it.
 */
final class Site239738ChromeClient extends WebChromeClient
{
	Site239738ChromeClient(final Website239738 activity)
	{
	}
}
