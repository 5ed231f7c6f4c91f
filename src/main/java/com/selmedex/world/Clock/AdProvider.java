/*
 * Base for ad sources that build and attach a banner view. createView inflates the subclass's
 * layout only when hasContent reports true, then lets onViewInflated bind it. showAd adds that
 * view to a container and, for UP or DOWN alignment when AnimationPolicy allows, schedules a
 * half-second slide out of sight after 20 seconds, using AnimationStarter and
 * HideOnAnimationEndListener. FallbackAdManager sets the attached and listener fields when it
 * picks a fallback.
 */
package com.selmedex.world.Clock;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdProvider
{
	public View createView(final LayoutInflater inflater)
	/* inflates the provider's layout when it has content */
	{
		final int layoutId = getLayoutId();
		View adView = null;

		// Returns null when there is no content or no inflater; getLayoutId has already been
		// called by then.
		if (hasContent() && inflater != null)
		{
			// Inflated without a parent, so layout params from the container are not applied to
			// the root.
			adView = inflater.inflate(layoutId, null);
			if (adView != null)
			{
				onViewInflated(adView);
			}
		}

		return adView;
	}

	protected abstract boolean hasContent();

	public boolean showAd(final Activity activity, final ViewGroup contentView, final ContentAlignment alignment)
	/* adds the created view to the group and, when allowed, slides it out after 20 seconds */
	{
		boolean success = false;

		// Returns false for a null activity or container, or when createView yields no view.
		if ((activity != null) && (contentView != null))
		{
			final View adView = createView(activity.getLayoutInflater());

			if (adView != null)
			{
				contentView.addView(adView);

				// alignment must not be null, because switching on a null enum throws
				// NullPointerException.
				switch (alignment)
				{
					case UP:
						if (AnimationPolicy.isAllowed(activity))
						{
							final Handler handler = new Handler();
							// Y moves from 0 to -1 times the view's own height, sliding it up out
							// of place; DOWN uses +1 to slide it down.
							final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
							translateAnimation.setDuration(500);
							translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
							translateAnimation.setAnimationListener(new HideOnAnimationEndListener(adView));
							// new Handler() uses the calling thread's looper, so the animation
							// starts there 20000 ms later, unless the view is collected or GONE by
							// then.
							handler.postDelayed(new AnimationStarter(adView, translateAnimation), 20000L);
						}
						break;

					case DOWN:
						if (AnimationPolicy.isAllowed(activity))
						{
							final Handler handler = new Handler();
							final TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
							translateAnimation.setDuration(500);
							translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
							translateAnimation.setAnimationListener(new HideOnAnimationEndListener(adView));

							handler.postDelayed(new AnimationStarter(adView, translateAnimation), 20000L);
						}
						break;

					default:
						break;
				}

				// True once the view is added, whether or not an animation was scheduled.
				success = true;
			}
		}

		return success;
	}

	boolean attached = false;
	AdListener listener;

	protected abstract boolean onViewInflated(final View view);

	protected abstract int getLayoutId();

	protected void onCreate(final Activity activity)
	{
	}

	protected void onResume(final Activity activity)
	{
	}

	protected void onPause(final Activity activity)
	{
	}
}
