/*
 * Subtype of ClassNamesProvider that adds no methods of its own.
 */
package com.selmedex.world.Clock;

public interface ClassNamesProviderAlt extends ClassNamesProvider
{
}
