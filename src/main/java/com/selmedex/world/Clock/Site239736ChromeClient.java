package com.selmedex.world.Clock;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of Website239736; the platform's default handling serves it.
 */
final class Site239736ChromeClient extends WebChromeClient
{
	Site239736ChromeClient(final Website239736 activity)
	{
	}
}
