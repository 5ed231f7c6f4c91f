/*
 * Holds one shared PrivateConstructorHolder, built once during class initialization.
 */
package com.selmedex.world.Clock;

final class ConstantHolder {

	public static final PrivateConstructorHolder DEFAULT_HOLDER;

	static {
		DEFAULT_HOLDER = new PrivateConstructorHolder((byte) 0);
	}
}
