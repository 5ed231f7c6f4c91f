package com.selmedex.world.Clock;

/**
 * Holds the ShareAvailability that ShareProviderWrapper asks; null when there is none.
 */
final class ShareActionProvider
{
	ShareAvailability shareAvailability;
}
