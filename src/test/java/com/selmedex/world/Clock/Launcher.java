package com.selmedex.world.Clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host part, not a test: starts the app under Robolectric as Android would,
 * the manifest's MAIN/LAUNCHER activity or the screen named by -Dscreen, with -Dpage as the
 * NAVIGATION_PAGE extra. Prints what the screen holds and saves a picture to target/screen.png.
 * Run: mvn test -Dtest=Launcher [-Dscreen=Website239736] [-Dpage=/index.html]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen", "");
    Intent intent = screen.isEmpty()
        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        : new Intent().setClassName(context, context.getPackageName() + "." + screen);
    String page = System.getProperty("page", "");
    if (!page.isEmpty()) {
      intent.putExtra("com.selmedex.world.Clock.NAVIGATION_PAGE", page);
    }
    Class<? extends Activity> screenClass =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screenClass, intent).setup().get();

    System.out.println("Screen: " + screenClass.getSimpleName());
    System.out.println("Title: " + activity.getTitle());
    WebView webView = activity.findViewById(R.id.webView1);
    System.out.println("Loaded: " + shadowOf(webView).getLastLoadedUrl());
    View decor = activity.getWindow().getDecorView();
    Menu menu = find(decor, ActionMenuView.class).getMenu();
    for (int i = 0; i < menu.size(); i++) {
      System.out.println("Menu item: " + menu.getItem(i).getTitle());
    }

    Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(picture));
    File file = new File("target", "screen.png");
    try (OutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: " + file.getAbsolutePath());
  }

  /** The first view of the given type in the tree under root, or null. */
  static <T extends View> T find(View root, Class<T> type) {
    if (type.isInstance(root)) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
