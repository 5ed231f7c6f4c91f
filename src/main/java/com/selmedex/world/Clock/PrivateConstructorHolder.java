package com.selmedex.world.Clock;

/**
 * Only code in this package can create instances, through the byte overload; its argument is
 * ignored.
 */
public final class PrivateConstructorHolder {

	private PrivateConstructorHolder() {

	}

	// Package-level access to the private constructor
	PrivateConstructorHolder(byte ignored) {
		this();
	}
}
