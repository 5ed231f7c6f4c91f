/*
 * Contract for supplying an array of class names for an Android context.
 */
package com.selmedex.world.Clock;

import android.content.Context;

public interface ClassNamesProvider
{
	String[] getClassNamesArray(final Context context);
}
