/*
 * Single-method contract that answers whether sharing is available.
 */
package com.selmedex.world.Clock;

public interface ShareAvailability
{
	boolean isAvailable();
}
