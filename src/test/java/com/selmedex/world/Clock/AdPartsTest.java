/*
 * Robolectric tests of the ad parts and of several small helpers: lifecycle dispatch, the timed
 * slide-out of a shown ad, the fallback counter, hiding a slot through its AdHost, bitmap sample
 * sizes, store detection and share availability. FallbackAdManager keeps its state in private
 * static fields, so the tests reach them by reflection. Each test puts back what it changed, in a
 * finally block or with a reset call, because that static state outlives a single test. Time is
 * moved forward by idling the main looper rather than by waiting.
 */
package com.selmedex.world.Clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import static java.util.concurrent.TimeUnit.SECONDS;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdPartsTest {

  /** Records the lifecycle calls that reach FallbackAdManager's banner handler slot. */
  static final class RecordingHandler extends AdBannerBase {
    /**
     * Calls are kept in the order they arrive, so the assertions check the order as well as which
     * calls came.
     */
    final List<String> calls = new ArrayList<>();

    @Override
    protected void onCreate(Activity activity) {
      calls.add("create");
    }

    @Override
    protected void onResume(Activity activity) {
      calls.add("resume");
    }

    @Override
    protected void onPause(Activity activity) {
      calls.add("pause");
    }
  }

  /** An ad provider with content, as a build with ads would have. */
  static final class ShownAd extends AdProvider {
    /**
     * Reporting content lets showAd treat this provider as having something to show; the tests
     * then expect showAd to return true, unlike the empty placeholder used in this build.
     */
    @Override
    protected boolean hasContent() {
      return true;
    }

    @Override
    protected int getLayoutId() {
      // A layout that exists in the app, used here as the ad's view.
      return R.layout.actionbar_indeterminate_progress;
    }

    @Override
    protected boolean onViewInflated(View view) {
      return true;
    }
  }

  /**
   * A null receiver in get and set reaches the static value; setAccessible is needed because the
   * fields are private.
   */
  private static Field managerField(String name) throws Exception {
    Field field = FallbackAdManager.class.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }

  private static int fallbackIndex() throws Exception {
    return managerField("fallbackIndex").getInt(null);
  }

  @Test
  public void screenLifecycleReachesTheAdPartsAndHidesTheEmptySlot() throws Exception {
    // Both screens are covered because their web clients call differently named indicator methods
    // (showLoadingIndicator and showProgress).
    for (Class<? extends Activity> screen : Arrays.asList(Website239735.class, Website239739.class)) {
      RecordingHandler handler = new RecordingHandler();
      // The recorder goes into the static slot so that the dispatch calls land in it; the finally
      // block puts null back so that later tests see no handler.
      managerField("bannerHandler").set(null, handler);
      try {
        // The index is read before setup because it is static and earlier tests may already have
        // moved it.
        int index = fallbackIndex();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // setup runs create, start and resume, but only create and resume reach the handler;
        // LifecycleHelper.onStart does nothing.
        assertEquals(Arrays.asList("create", "resume"), handler.calls);
        assertEquals(View.GONE, controller.get().findViewById(R.id.contentLayout).getVisibility());
        // The placeholder provider shows nothing, so attachContent asks for exactly one fallback
        // (index + 1) and hides the slot with GONE.
        assertEquals(index + 1, fallbackIndex());

        controller.pause().stop().destroy();
        // Pause adds "pause", while stop and destroy leave the list as it was.
        assertEquals(Arrays.asList("create", "resume", "pause"), handler.calls);
      } finally {
        managerField("bannerHandler").set(null, null);
      }
    }
  }

  private static FrameLayout group() {
    // The group is set as the content of a real Activity, so that group.getContext() can be cast
    // to the Activity that showAd takes.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout group = new FrameLayout(activity);
    activity.setContentView(group);
    return group;
  }

  @Test
  public void shownAdSlidesOutAfterTwentySecondsAndIsGone() {
    for (ContentAlignment alignment : new ContentAlignment[] {ContentAlignment.UP, ContentAlignment.DOWN}) {
      FrameLayout group = group();
      assertTrue(new ShownAd().showAd((Activity) group.getContext(), group, alignment));
      View ad = group.getChildAt(0);

      // After 19 s the ad is still VISIBLE; 2 more seconds take the clock to 21 s, past the
      // 20-second mark, and the slide ends with the view GONE.
      ShadowLooper.idleMainLooper(19, SECONDS);
      assertEquals(View.VISIBLE, ad.getVisibility());
      ShadowLooper.idleMainLooper(2, SECONDS);
      assertEquals(alignment.name(), View.GONE, ad.getVisibility());
    }
  }

  @Test
  public void shownAdStaysWithAnimationsOffOrWithoutAlignment() {
    FrameLayout group = group();
    // An animator scale of 0 makes AnimationPolicy.isAllowed false, so this UP ad gets no slide.
    // The scale goes back to 1 before the NONE case, so that ad stays only because of its
    // alignment.
    Settings.Global.putFloat(group.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    assertTrue(new ShownAd().showAd((Activity) group.getContext(), group, ContentAlignment.UP));
    Settings.Global.putFloat(group.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    assertTrue(new ShownAd().showAd((Activity) group.getContext(), group, ContentAlignment.NONE));

    // 30 s is well past the 20-second mark, yet both ads are still present, with no animation and
    // VISIBLE.
    ShadowLooper.idleMainLooper(30, SECONDS);
    assertEquals(2, group.getChildCount());
    for (int i = 0; i < 2; i++) {
      assertNull(group.getChildAt(i).getAnimation());
      assertEquals(View.VISIBLE, group.getChildAt(i).getVisibility());
    }
  }

  @Test
  public void showAdWithoutActivityOrGroupAddsNothing() {
    FrameLayout group = group();
    // A null activity or a null group makes showAd return false, and the group gets no child.
    assertFalse(new ShownAd().showAd(null, group, ContentAlignment.NONE));
    assertFalse(new ShownAd().showAd((Activity) group.getContext(), null, ContentAlignment.NONE));
    assertEquals(0, group.getChildCount());
  }

  @Test
  public void fallbackIndexMovesOnPerCallAndResetsToZero() throws Exception {
    FallbackAdManager manager = new FallbackAdManager();
    View view = group();
    // The reset comes first because the index is static: two calls from 0 give 2, and the lazily
    // held provider is still null afterwards.
    manager.resetFallbackIndex();
    manager.showNextFallback(view);
    manager.showNextFallback(view);
    assertEquals(2, fallbackIndex());
    assertNull(managerField("leadBoltProvider").get(null));

    // A null view leaves the index at 2.
    manager.showNextFallback(null);
    assertEquals(2, fallbackIndex());
    manager.resetFallbackIndex();
    assertEquals(0, fallbackIndex());
  }

  @Test
  public void adEventsHideTheAdThroughItsHost() {
    View failedSlot = group();
    // A failed load ends with the slot GONE, which is what AdHost.setAdHidden does.
    new AdListenerAdapter(new AdHost(failedSlot, new ShownAd())).onAdFailedToLoad(3);
    assertEquals(View.GONE, failedSlot.getVisibility());

    View otherSlot = group();
    new AdListenerAdapter(new AdHost(otherSlot, new ShownAd())).a();
    assertEquals(View.GONE, otherSlot.getVisibility());
  }

  @Test
  public void sampleSizeIsThePowerOfTwoThatFitsTheTarget() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.outWidth = 3000;
    options.outHeight = 2000;
    // The test expects 4: 3000 / 2 = 1500 is still over 1024, while 3000 / 4 = 750 fits.
    assertEquals(4, BitmapSampler.computeSampleSize(options, 1024, 1024));

    // With a width limit of 512 the test expects 8: 3000 / 4 = 750 is over 512, while 3000 / 8 =
    // 375 fits. The limit goes back to 0 so that other tests are not affected.
    BitmapSampler.outWidthLimit = 512;
    try {
      assertEquals(8, BitmapSampler.computeSampleSize(options, 1024, 1024));
    } finally {
      BitmapSampler.outWidthLimit = 0;
    }
  }

  @Test
  public void storeIsGooglePlay() {
    assertEquals(AppStore.GOOGLE_PLAY, AppStore.detectStore());
  }

  @Test
  public void shareAvailabilityIsTheProvidersAnswerAndFalseWithoutOne() {
    ShareActionProvider provider = new ShareActionProvider();
    ShareProviderWrapper wrapper = new ShareProviderWrapper(provider, (byte) 0);
    // With no shareAvailability set, the wrapper answers false rather than failing; after that it
    // passes on whatever the lambda returns.
    assertFalse(wrapper.isShareAvailable());
    provider.shareAvailability = () -> true;
    assertTrue(wrapper.isShareAvailable());
    provider.shareAvailability = () -> false;
    assertFalse(wrapper.isShareAvailable());
  }
}
