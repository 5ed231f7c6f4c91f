/*
 * Hides a view by setting it GONE when the animation it listens to ends, so the view no longer
 * takes layout space. The view is held weakly; if it has been collected by then, nothing happens.
 * Start and repeat events are ignored. Once the view is GONE, AnimationStarter also skips it.
 */
package com.selmedex.world.Clock;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEndListener implements Animation.AnimationListener {

    final WeakReference<View> viewRef;
    final int hiddenVisibility;

	public HideOnAnimationEndListener(final View viewParam) {

		viewRef = new WeakReference<>(viewParam);
        hiddenVisibility = View.GONE;

	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		final View viewParam = viewRef.get();

		if (viewParam != null) {
			viewParam.setVisibility(hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
