package com.selmedex.world.Clock;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of Website239735; the platform's default handling serves it.
 */
final class Site239735ChromeClient extends WebChromeClient
{
	Site239735ChromeClient(final Website239735 activity)
	{
	}
}
