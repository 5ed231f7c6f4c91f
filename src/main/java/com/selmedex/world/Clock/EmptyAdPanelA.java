/*
 * An AdProvider that contributes nothing: createView returns null, showAd and onViewInflated
 * return false, hasContent is false and getLayoutId is 0, so AdListenerAdapter's hasContent check
 * never reaches getLayoutId for it.
 */
package com.selmedex.world.Clock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * "Ad placeholder" implementation that creates no views.
 */
public final class EmptyAdPanelA extends AdProvider {

	@Override
	public final View createView(final LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final boolean hasContent() {
		return false;
	}

	@Override
	public final boolean showAd(final Activity activity, final ViewGroup containerView, final ContentAlignment contentAlignment) {
		return false;
	}

	@Override
	protected final boolean onViewInflated(final View view) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}
}
