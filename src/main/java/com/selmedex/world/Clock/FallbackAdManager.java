/*
 * Keeps a static set of ad handlers and a static fallback position shared by every instance. The
 * three dispatch methods forward an activity's create, resume and pause to each handler that is
 * set, in the same fixed order. As an AdListener, showNextFallback advances the shared position by
 * one and scans upward for a handler to bind. A handler that is found gets this manager as its
 * listener, is marked attached, and receives the view matching its layout through onViewInflated.
 * resetFallbackIndex returns the position to 0, so the next scan starts at 1.
 */
package com.selmedex.world.Clock;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements AdListener
{
	/**
	 * Created lazily inside showNextFallback and reused afterwards; this is the only handler field
	 * that a method of this class assigns.
	 */
	private static LeadBoltAdProvider leadBoltProvider;

	/**
	 * Each handler field is private and starts null, and every dispatch method skips a null
	 * handler.
	 */
	private static StubAdProvider stubProvider;
	private static StubAdProviderB stubProviderB;
	private static StubAdProviderC stubProviderC;
	private static StubAdProviderD stubProviderD;
	private static StubAdProviderE stubProviderE;

	private static EmptyAdPanelA emptyPanelA;
	private static EmptyAdPanelB emptyPanelB;
	private static EmptyAdPanelC emptyPanelC;

	private static AdBannerBase bannerHandler;
	private static AdBannerBase adLifecycleB;
	private static AdBannerBase adLifecycleC;
	private static AdBannerBase adLifecycleD;

	/**
	 * Static, so one position is shared by all instances; it moves up by one for each
	 * showNextFallback call that gets a non-null view.
	 */
	private static int fallbackIndex;

	/**
	 * Evaluates to 7 for either value of debugEnabled, since max(0, 7) and max(1, 7) are both 7.
	 * The qualified name lets this initializer read the constant declared below it.
	 */
	private static final int maxFallbackIndex = Math.max(FallbackAdManager.debugEnabled ? 1 : 0, 7);

	/**
	 * A compile-time constant; it decides maxFallbackIndex and whether the scan in
	 * showNextFallback can reach the LeadBolt branch.
	 */
	private final static boolean debugEnabled = false;
	private final static boolean testMode = false;

	private static int adIndexC = -1;
	private static int adIndexD = -1;
	private static int adIndexE = -1;
	private static int adIndexF = -1;
	private static int adIndexG = -1;
	private static int adIndexH = 0;
	private static int adIndexI = -1;
	private static int adIndexJ = -1;
	private static int adIndexK = -1;
	private static int adIndexL = -1;
	private static int adIndexM = -1;
	private static int adIndexN = -1;
	private static int adIndexO = -1;
	private static int adIndexP = -1;
	private static int adIndexQ = -1;
	private static int adIndexR = -1;
	private static int adIndexS = -1;
	private static int adIndexT = -1;
	private static int adIndexU = -1;
	private static int adIndexV = -1;
	private static int adIndexW = -1;
	private static int adIndexX = -1;
	private static int adIndexY = -1;
	private static int adIndexZ = -1;
	private static int adIndexA = -1;
	private static int adIndexB = -1;

	private static boolean adFlagC = false;

	static void init()
	{
	}

	static void releaseHandlers()
	{
		if (bannerHandler != null)
		{
			@SuppressWarnings("unused") AdBannerBase handler = bannerHandler;
		}

		if (stubProviderC != null)
		{
			@SuppressWarnings("unused") StubAdProviderC provider = stubProviderC;
		}

		if (stubProviderD != null)
		{
			@SuppressWarnings("unused") StubAdProviderD provider = stubProviderD;
		}

		if (emptyPanelA != null)
		{
			@SuppressWarnings("unused") EmptyAdPanelA panel = emptyPanelA;
		}

		if (stubProviderB != null)
		{
			@SuppressWarnings("unused") StubAdProviderB provider = stubProviderB;
		}

		if (leadBoltProvider != null)
		{
			@SuppressWarnings("unused") LeadBoltAdProvider provider = leadBoltProvider;
		}

		if (adLifecycleB != null)
		{
			@SuppressWarnings("unused") AdBannerBase handler = adLifecycleB;
		}

		if (emptyPanelC != null)
		{
			@SuppressWarnings("unused") EmptyAdPanelC panel = emptyPanelC;
		}

		if (stubProviderE != null)
		{
			@SuppressWarnings("unused") StubAdProviderE provider = stubProviderE;
		}

		if (stubProvider != null)
		{
			@SuppressWarnings("unused") StubAdProvider provider = stubProvider;
		}

		if (adLifecycleC != null)
		{
			@SuppressWarnings("unused") AdBannerBase handler = adLifecycleC;
		}

		if (emptyPanelB != null)
		{
			@SuppressWarnings("unused") EmptyAdPanelB panel = emptyPanelB;
		}

		if (adLifecycleD != null)
		{
			@SuppressWarnings("unused") AdBannerBase handler = adLifecycleD;
		}
	}

	/**
	 * Calls onCreate on each non-null handler. The AdProvider subclasses in this package inherit
	 * the base class's empty hook.
	 */
	static void dispatchCreate(final Activity activity)
	{
		if (bannerHandler != null)
		{
			bannerHandler.onCreate(activity);
		}

		if (stubProviderC != null)
		{
			stubProviderC.onCreate(activity);
		}

		if (stubProviderD != null)
		{
			stubProviderD.onCreate(activity);
		}

		if (emptyPanelA != null)
		{
			emptyPanelA.onCreate(activity);
		}

		if (stubProviderB != null)
		{
			stubProviderB.onCreate(activity);
		}

		if (leadBoltProvider != null)
		{
			leadBoltProvider.onCreate(activity);
		}

		if (adLifecycleB != null)
		{
			adLifecycleB.onCreate(activity);
		}

		if (emptyPanelC != null)
		{
			emptyPanelC.onCreate(activity);
		}

		if (stubProviderE != null)
		{
			stubProviderE.onCreate(activity);
		}

		if (stubProvider != null)
		{
			stubProvider.onCreate(activity);
		}

		if (adLifecycleC != null)
		{
			adLifecycleC.onCreate(activity);
		}

		if (emptyPanelB != null)
		{
			emptyPanelB.onCreate(activity);
		}

		if (adLifecycleD != null)
		{
			adLifecycleD.onCreate(activity);
		}
	}

	/**
	 * Uses the same handler order as dispatchCreate, so resume callbacks reach handlers in the
	 * order they were created.
	 */
	static void dispatchResume(final Activity activity)
	{
		if (bannerHandler != null)
		{
			bannerHandler.onResume(activity);
		}

		if (stubProviderC != null)
		{
			stubProviderC.onResume(activity);
		}

		if (stubProviderD != null)
		{
			stubProviderD.onResume(activity);
		}

		if (emptyPanelA != null)
		{
			emptyPanelA.onResume(activity);
		}

		if (stubProviderB != null)
		{
			stubProviderB.onResume(activity);
		}

		if (leadBoltProvider != null)
		{
			leadBoltProvider.onResume(activity);
		}

		if (adLifecycleB != null)
		{
			adLifecycleB.onResume(activity);
		}

		if (emptyPanelC != null)
		{
			emptyPanelC.onResume(activity);
		}

		if (stubProviderE != null)
		{
			stubProviderE.onResume(activity);
		}

		if (stubProvider != null)
		{
			stubProvider.onResume(activity);
		}

		if (adLifecycleC != null)
		{
			adLifecycleC.onResume(activity);
		}

		if (emptyPanelB != null)
		{
			emptyPanelB.onResume(activity);
		}

		if (adLifecycleD != null)
		{
			adLifecycleD.onResume(activity);
		}
	}

	/**
	 * Uses the same order again, starting with bannerHandler and ending with adLifecycleD.
	 */
	static void dispatchPause(final Activity activity)
	{
		if (bannerHandler != null)
		{
			bannerHandler.onPause(activity);
		}

		if (stubProviderC != null)
		{
			stubProviderC.onPause(activity);
		}

		if (stubProviderD != null)
		{
			stubProviderD.onPause(activity);
		}

		if (emptyPanelA != null)
		{
			emptyPanelA.onPause(activity);
		}

		if (stubProviderB != null)
		{
			stubProviderB.onPause(activity);
		}

		if (leadBoltProvider != null)
		{
			leadBoltProvider.onPause(activity);
		}

		if (adLifecycleB != null)
		{
			adLifecycleB.onPause(activity);
		}

		if (emptyPanelC != null)
		{
			emptyPanelC.onPause(activity);
		}

		if (stubProviderE != null)
		{
			stubProviderE.onPause(activity);
		}

		if (stubProvider != null)
		{
			stubProvider.onPause(activity);
		}

		if (adLifecycleC != null)
		{
			adLifecycleC.onPause(activity);
		}

		if (emptyPanelB != null)
		{
			emptyPanelB.onPause(activity);
		}

		if (adLifecycleD != null)
		{
			adLifecycleD.onPause(activity);
		}
	}

	@Override
	public final void showNextFallback(final View contentView)
	/* walks the fallback networks after the current index and attaches the first one found */
	{
		// A null view returns at once and leaves fallbackIndex unchanged.
		if (contentView != null)
		{
			// The new position is stored before scanning, and the loop only moves the local copy.
			// Each call therefore advances fallbackIndex by exactly one, for example from 0 to 1
			// and then from 1 to 2.
			int index = fallbackIndex + 1;
			fallbackIndex = index;

			AdProvider adHandlerFallback;

			while (true)
			{
				// Past index 7 the scan stops with no handler, and neither binding nor view lookup
				// happens.
				if (index > FallbackAdManager.maxFallbackIndex)
				{
					adHandlerFallback = null;
					break;
				}

				// With debugEnabled false this test is always true, so every index is skipped.
				// Starting from 1, the local value climbs to 8 and the loop ends with null.
				if (!FallbackAdManager.debugEnabled || index != -1)
				{
					index++;
					continue;
				}

				if (FallbackAdManager.leadBoltProvider == null)
				{
					FallbackAdManager.leadBoltProvider = new LeadBoltAdProvider();
				}
				adHandlerFallback = FallbackAdManager.leadBoltProvider;
				break;
			}

			if (adHandlerFallback != null)
			{
				// Binding happens before the view lookup, so it still holds when no matching view
				// is found.
				adHandlerFallback.listener = this;
				adHandlerFallback.attached = true;
			}

			if (adHandlerFallback != null)
			{
				final int layoutId = adHandlerFallback.getLayoutId();

				// The handler's layout id selects the view inside contentView. A null result skips
				// onViewInflated, and that method's return value is ignored.
				final View fallbackContentView = ViewFinder.find(contentView, layoutId);

				if (fallbackContentView != null)
				{
					adHandlerFallback.onViewInflated(fallbackContentView);
				}
			}
		}
	}

	@Override
	public final void resetFallbackIndex()
	{
		// The next showNextFallback call then starts its scan at index 1.
		fallbackIndex = 0;
	}
}
