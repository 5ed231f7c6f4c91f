/*
 * Subtype of ClassNamesProvider that declares nothing beyond the inherited method.
 */
package com.selmedex.world.Clock;

public interface ClassNamesProviderExt extends ClassNamesProvider
{
}
