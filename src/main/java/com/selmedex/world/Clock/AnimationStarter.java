/*
 * A delayed Runnable that starts an animation on a weakly held view, so a pending post does not
 * keep the view alive. It does nothing if the view was collected, the animation is null or the
 * view is GONE.
 */
package com.selmedex.world.Clock;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

    private final WeakReference<View> viewRef;
    private final Animation animation;

	public AnimationStarter(final View view, final Animation animation) {

		viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
		final View view = viewRef.get();

		if ((view != null) && (animation != null) && (view.getVisibility() != View.GONE)) {
			view.startAnimation(animation);
        }
    }
}
