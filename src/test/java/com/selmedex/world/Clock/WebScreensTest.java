/*
 * Robolectric tests of the six web screens. Each screen is built from an intent that can carry a
 * NAVIGATION_PAGE extra. The shadows record loads, reloads, back navigation, started activities,
 * dialogs and toasts, and the assertions read those records instead of real pages. The tests cover
 * the default and requested pages, refused paths, the action bar colour, state restored after
 * recreation, refresh and its progress view, the back key, the about dialog, the developer link
 * and the download hand-off.
 */
package com.selmedex.world.Clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ActionMenuView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

  /**
   * The address that the about dialog's logo and banner are expected to open.
   */
  private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Sample+Studio";

  /**
   * Tests that loop over this array require the same behaviour from every screen.
   */
  private static final Class<?>[] SCREENS = {
    Website239735.class, Website239736.class, Website239737.class,
    Website239738.class, Website239739.class, Website239740.class
  };

  /**
   * Only the controller is built and no lifecycle step runs, so each test chooses how far to take
   * the screen. A null page leaves the extra out, and the screen then uses its default page.
   */
  private static <T extends Activity> ActivityController<T> open(Class<T> screen, String page) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    if (page != null) {
      intent.putExtra("com.selmedex.world.Clock.NAVIGATION_PAGE", page);
    }
    return Robolectric.buildActivity(screen, intent);
  }

  private static WebView webView(Activity activity) {
    return activity.findViewById(R.id.webView1);
  }

  private static String loaded(Activity activity) {
    // This is the URL that the last load call asked for, as recorded by the shadow.
    return shadowOf(webView(activity)).getLastLoadedUrl();
  }

  private static Menu menu(Activity activity) {
    // The menu is found by a depth-first search of the decor view for the action bar's
    // ActionMenuView.
    return Launcher.find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void everyScreenOpensItsDefaultPageUnderAnActionBarInTheAppColour() {
    // NATIVE graphics mode makes drawing the bar produce real pixels to compare with this colour.
    int colour = RuntimeEnvironment.getApplication().getColor(R.color.action_bar);
    for (Class<?> screen : SCREENS) {
      Activity activity = open(screen.asSubclass(Activity.class), null).setup().get();
      assertNotNull(activity.findViewById(R.id.contentLayout));
      assertEquals("file:///android_asset/" + screen.getSimpleName() + "/index.html", loaded(activity));

      // The app gives the bar no id of its own, so the platform's action bar container is looked
      // up by its android id.
      View bar = activity.getWindow().getDecorView().findViewById(
          Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
      Bitmap picture = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
      bar.draw(new Canvas(picture));
      // One pixel from the middle of the top row must equal R.color.action_bar; the screen name is
      // the failure message.
      assertEquals(screen.getSimpleName(), colour, picture.getPixel(bar.getWidth() / 2, 1));
    }
  }

  @Test
  public void givenPageLoadsFromTheScreensAssetFolder() {
    // "/index.html" is resolved inside the screen's own asset folder, so it gives the same URL as
    // the default.
    assertEquals("file:///android_asset/Website239735/index.html",
        loaded(open(Website239735.class, "/index.html").setup().get()));
    assertEquals("file:///android_asset/Website239739/index.html",
        loaded(open(Website239739.class, "/index.html").setup().get()));
  }

  @Test
  public void pageThatEscapesTheAssetFolderIsRefusedForTheDefaultPage() {
    // These are three ways to climb out of the folder: plain "..", percent-encoded dots and
    // backslashes. Each must fall back to the default page.
    for (String page : new String[] {"/../x", "/%2E%2E/x", "\\..\\x"}) {
      assertEquals(page, "file:///android_asset/Website239735/index.html",
          loaded(open(Website239735.class, page).setup().get()));
    }
  }

  @Test
  public void recreatedScreenRestoresTheWebViewState() {
    String visited = "file:///android_asset/Website239735/visited.html";
    for (Class<?> screen : SCREENS) {
      ActivityController<? extends Activity> controller = open(screen.asSubclass(Activity.class), null).setup();
      // A history entry is pushed so that the saved state holds something other than the default
      // page.
      shadowOf(webView(controller.get())).pushEntryToHistory(visited);
      Bundle saved = new Bundle();
      controller.saveInstanceState(saved);
      // This only checks that view hierarchy state went into the bundle.
      assertTrue(screen.getSimpleName(), saved.containsKey("android:viewHierarchyState"));

      Activity recreated = controller.recreate().get();
      // After recreation the new WebView's current URL is the visited page, not the default index.
      assertEquals(visited, webView(recreated).getUrl());
    }
  }

  @Test
  public void refreshReloadsAndTheItemShowsProgressWhileAPageLoads() {
    for (Class<?> screen : new Class<?>[] {Website239735.class, Website239739.class}) {
      // The activity is only created, so the page starts loading before the options menu exists;
      // this covers the showProgressOnCreate path.
      ActivityController<? extends Activity> controller = open(screen.asSubclass(Activity.class), null).create();
      WebView webView = webView(controller.get());
      WebViewClient client = shadowOf(webView).getWebViewClient();
      client.onPageStarted(webView, "file:///a", null);

      Activity activity = controller.start().postCreate(null).resume().visible().get();
      View progress = menu(activity).findItem(R.id.refresh).getActionView();
      // Because the flag was set by the early start, the menu shows a ProgressBar in the refresh
      // item as soon as it is built.
      assertTrue(screen.getSimpleName(), progress instanceof android.widget.ProgressBar);

      client.onPageFinished(webView, "file:///a");
      // A finished load removes the action view, and a new load puts it back.
      assertNull(menu(activity).findItem(R.id.refresh).getActionView());
      client.onPageStarted(webView, "file:///b", null);
      assertNotNull(menu(activity).findItem(R.id.refresh).getActionView());

      assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
      // Clicking refresh must reload exactly once.
      assertEquals(1, shadowOf(webView).getReloadInvocations());
    }
  }

  private static void pressBack(Activity activity) {
    // A real key press sends both the down and the up events, and the activity's back handling
    // runs on the tracked key up.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void backWalksTheHistoryThenClosesTheScreen() {
    Activity activity = open(Website239735.class, null).setup().get();
    shadowOf(webView(activity)).setCanGoBack(true);
    pressBack(activity);
    // While the WebView has history, back goes back one page and the screen stays open.
    assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
    assertFalse(activity.isFinishing());

    shadowOf(webView(activity)).setCanGoBack(false);
    pressBack(activity);
    // With no history left, back closes the screen.
    assertTrue(activity.isFinishing());
  }

  private static AlertDialog openAbout(Class<? extends Activity> screen) {
    Activity activity = open(screen, null).setup().get();
    // The about item must be handled; the dialog it opens is read as the latest dialog Robolectric
    // saw.
    assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }

  private static String text(AlertDialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  @Test
  public void aboutItemShowsTheAboutDialog() {
    for (Class<? extends Activity> screen : java.util.Arrays.asList(Website239735.class, Website239739.class)) {
      AlertDialog dialog = openAbout(screen);
      assertTrue(dialog.isShowing());
      assertEquals("About World Clock", shadowOf(dialog).getTitle().toString());
      assertEquals("Version 1.0", text(dialog, R.id.app_version));
      assertEquals("Developed by Alex Sample", text(dialog, R.id.app_developer));
      assertEquals("Build 4.2.0/319", text(dialog, R.id.build_version));
      assertEquals("Copyright 2017", text(dialog, R.id.copyright));
      assertEquals("More apps by ExampleStudio", text(dialog, R.id.about_andromo));
      // The separator, the custom text and the analytics notice must all be hidden.
      for (int hidden : new int[] {R.id.about_separator, R.id.custom_text, R.id.analytics_notice}) {
        assertEquals(View.GONE, dialog.findViewById(hidden).getVisibility());
      }
    }
  }

  @Test
  public void logoAndBannerOpenTheDeveloperPageOrToastWhenNothingCan() {
    AlertDialog dialog = openAbout(Website239735.class);
    // The logo and the banner must each start a VIEW intent for the developer page.
    for (int id : new int[] {R.id.andromo_logo, R.id.andromo_banner}) {
      dialog.findViewById(id).performClick();
      Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals(DEVELOPER_PAGE, opened.getDataString());
    }

    // With activity checking on, startActivity throws ActivityNotFoundException when nothing
    // resolves the intent, so the toast path runs.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    dialog.findViewById(R.id.andromo_logo).performClick();
    assertEquals("Unable to open the link.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void downloadIsHandedToAViewerOrToastsWhenNoneCan() {
    String file = "https://example.com/clock.zip";
    Activity activity = open(Website239735.class, null).setup().get();
    // The listener registered on the WebView is called directly, as a download start would call
    // it.
    shadowOf(webView(activity)).getDownloadListener().onDownloadStart(file, "agent", "", "application/zip", 10);
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(file, opened.getDataString());

    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // The failure case uses Website239739, so the download listeners of both naming groups are
    // exercised.
    activity = open(Website239739.class, null).setup().get();
    shadowOf(webView(activity)).getDownloadListener().onDownloadStart(file, "agent", "", "application/zip", 10);
    assertEquals("Unable to open the link.", ShadowToast.getTextOfLatestToast());
  }
}
