package com.selmedex.world.Clock;

import android.view.View;

final class ViewFinder
{
	/**
	 * The view with the given id under the given view, or null.
	 */
	static View find(final View parent, final int id)
	{
		return parent.findViewById(id);
	}
}
