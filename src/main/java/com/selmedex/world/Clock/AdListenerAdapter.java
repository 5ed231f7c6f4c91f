/*
 * Forwards ad listener callbacks to the owning AdHost: both onAdFailedToLoad and the overridden
 * a() call setAdHidden, and a() then also consults the host's adProvider.
 */
package com.selmedex.world.Clock;

import com.google.android.gms.ads.AdListener;

final class AdListenerAdapter extends AdListener {

	final AdHost outer;

	AdListenerAdapter(final AdHost outer) {

		super();

		this.outer = outer;
	}

	@Override
	public final void a() {
		this.outer.setAdHidden();
		if (this.outer.adProvider != null) {
			if (this.outer.adProvider.hasContent()) {
				this.outer.adProvider.getLayoutId();
			}
		}
	}

	@Override
	public final void onAdFailedToLoad(final int errorCode) {
		this.outer.setAdHidden();
	}
}
