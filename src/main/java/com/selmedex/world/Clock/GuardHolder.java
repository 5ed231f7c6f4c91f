/*
 * Holds one shared ConstructorGuard, built once when this class initializes.
 */
package com.selmedex.world.Clock;

final class GuardHolder
{
	public static final ConstructorGuard guard = new ConstructorGuard((byte) 0);
}
