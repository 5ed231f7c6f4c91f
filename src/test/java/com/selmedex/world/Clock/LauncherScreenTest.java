/*
 * Checks that the manifest's launch intent names Website239735, and that opening the screen with
 * that intent, which has no page extra, loads index.html from the screen's own asset folder.
 */
package com.selmedex.world.Clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherScreenTest {

  @Test
  public void launcherScreenOpensThroughTheManifestAndLoadsItsDefaultPage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // This is the intent the launcher would send; its component names the MAIN/LAUNCHER activity
    // declared in the manifest.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    assertEquals(Website239735.class, screen);

    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    WebView webView = activity.findViewById(R.id.webView1);
    assertEquals("file:///android_asset/Website239735/index.html", shadowOf(webView).getLastLoadedUrl());
  }
}
