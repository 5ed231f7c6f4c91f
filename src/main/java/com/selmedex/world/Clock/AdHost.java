package com.selmedex.world.Clock;

import android.view.View;

/**
 * A screen's ad slot and the provider shown in it.
 */
final class AdHost
{
	final View adSlot;
	final AdProvider adProvider;

	AdHost(final View adSlot, final AdProvider adProvider)
	{
		this.adSlot = adSlot;
		this.adProvider = adProvider;
	}

	void setAdHidden()
	{
		adSlot.setVisibility(View.GONE);
	}
}
