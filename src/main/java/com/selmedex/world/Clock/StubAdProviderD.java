/*
 * AdProvider subclass in which every override returns null, false or 0, so showAd adds nothing to
 * the container. The create, resume and pause hooks it receives are the base class's empty ones.
 */
package com.selmedex.world.Clock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StubAdProviderD extends AdProvider
{
	@Override
	public final View createView(final LayoutInflater inflater)
	{
		return null;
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
	public final boolean showAd(Activity activity, final ViewGroup contentView, final ContentAlignment alignment)
	{
		return false;
	}

	@Override
	protected final boolean onViewInflated(final View view)
	{
		return false;
	}
}
