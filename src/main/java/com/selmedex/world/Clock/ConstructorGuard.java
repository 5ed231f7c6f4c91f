/*
 * Final class whose only non-private constructor ignores its byte argument and delegates.
 */
package com.selmedex.world.Clock;

public final class ConstructorGuard
{
	private ConstructorGuard()
	{
	}

	ConstructorGuard(final byte unused)
	{
		this();
	}
}
