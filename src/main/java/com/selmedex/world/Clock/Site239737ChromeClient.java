package com.selmedex.world.Clock;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of Website239737; the platform's default handling serves it.
 */
final class Site239737ChromeClient extends WebChromeClient
{
	Site239737ChromeClient(final Website239737 activity)
	{
	}
}
