/*
 * Final class with no fields, methods or declared constructors.
 */
package com.selmedex.world.Clock;

public final class Placeholder
{

}
