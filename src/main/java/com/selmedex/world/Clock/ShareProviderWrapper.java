/*
 * Adapts a ShareActionProvider to ShareCheck by asking the provider's shareAvailability field
 * whether sharing is available. Only the byte-taking constructor is reachable from outside the
 * class.
 */
package com.selmedex.world.Clock;

final class ShareProviderWrapper implements ShareCheck
{
	final ShareActionProvider provider;

	private ShareProviderWrapper(final ShareActionProvider provider)
	{
		this.provider = provider;
	}

	ShareProviderWrapper(final ShareActionProvider provider, final byte unused)
	{
		this(provider);
	}

	@Override
	public final boolean isShareAvailable()
	{
		final boolean available;
		// A null shareAvailability yields false; provider itself must not be null.
		if (provider.shareAvailability != null)
		{
			final ShareAvailability shareAvailability = provider.shareAvailability;
			available = shareAvailability.isAvailable();
		}
		else
		{
			available = false;
		}

		return available;
	}
}
