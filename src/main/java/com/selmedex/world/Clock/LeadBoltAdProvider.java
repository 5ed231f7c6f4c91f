/*
 * An AdProvider whose overrides all return fixed values: no content, layout id 0, no view, and
 * false from showAd and onViewInflated. Because createView and showAd are overridden, the base
 * class's inflate and slide-out steps never run for it. Its lifecycle hooks stay the base class's
 * empty ones.
 */
package com.selmedex.world.Clock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LeadBoltAdProvider extends AdProvider
{
	public LeadBoltAdProvider()
	{
		super();
	}

	@Override
	protected final boolean hasContent()
	{
		return false;
	}

	@Override
	protected final int getLayoutId()
	{
		return 0;
	}


	@Override
	public final boolean showAd(final Activity activity, final ViewGroup contentView, final ContentAlignment alignment)
	{
		return false;
	}

	@Override
	protected final boolean onViewInflated(final View view)
	{
		return false;
	}


	@Override
	public final View createView(final LayoutInflater inflater)
	{
		return null;
	}
}
