/*
 * A single yes-or-no question: whether sharing can be offered now.
 */
package com.selmedex.world.Clock;

public interface ShareCheck
{
	boolean isShareAvailable();
}
