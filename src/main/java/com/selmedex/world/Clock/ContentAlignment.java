package com.selmedex.world.Clock;

/**
 * Where an ad sits in its slot; UP and DOWN say which way AdProvider slides it out.
 */
public enum ContentAlignment
{
	NONE,
	UP,
	DOWN
}
