/*
 * Shows one WebView screen in a SherlockActivity, with the action bar themed through
 * ActionBarHelper. onCreate configures the WebView with its client, chrome client and download
 * listener, then loads an asset page named by the intent, a saved state or a default URL from
 * resources. The options menu supplies a refresh item whose action view showProgress and
 * hideProgress swap for a spinner. Lifecycle callbacks notify LifecycleHelper and pause or resume
 * both the WebView and the cookie sync that onCreate sets up.
 */
package com.selmedex.world.Clock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website239739 extends com.actionbarsherlock.app.SherlockActivity {

  private static ThemeProvider themeHelper = new ThemeProvider();

  WebView webView;
  private int savedActionBarTheme = -1;
  boolean dirty = false;
  boolean showProgressOnCreate = false;
  private MenuItem refreshItem;
  boolean geolocationEnabled = false;
  /**
   * -1 marks the colour as not yet chosen; onCreate then reads it from
   * ActionBarHelper.getActionBarTheme, and onStart reapplies it after every start.
   */
  int actionBarColor = -1;
  private boolean zoomEnabled = true;

  // Calls a no-argument WebView method by reflection; failures are ignored
  private void invokeWebViewMethod(final String methodName) {
    // Acts only after onCreate has assigned webView; onPause and onResume route the WebView's own
    // pause and resume calls through here by name.
    if (this.webView != null) {
      try {
        WebView.class.getMethod(methodName).invoke(this.webView);
      } catch (java.lang.NoSuchMethodException e) {
      } catch (java.lang.IllegalAccessException e) {
      } catch (InvocationTargetException e) {
      }
    }
  }

  /**
   * Swaps the refresh item for the indeterminate progress layout; until onCreateOptionsMenu stores
   * refreshItem, this does nothing.
   */
  protected final void showProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }

  @Override
  public void onBackPressed() {
    LifecycleHelper.onBackPressed(this);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.website239739);

    if (actionBarColor == -1) {
      actionBarColor = ActionBarHelper.getActionBarTheme(this);
    }

    com.actionbarsherlock.app.ActionBar actionBarSherlock = getSupportActionBar();
    if (actionBarSherlock != null) {
      ActionBarHelper.configure(actionBarSherlock, false, themeHelper.getTheme(this, "classic"));
      ActionBarHelper.applyTheme(actionBarSherlock, actionBarColor);
    }

    // Must come before onResume and onPause call CookieSyncManager.getInstance, which throws
    // IllegalStateException if no instance was created.
    CookieSyncManager.createInstance(this);

    webView = (WebView) this.findViewById(R.id.webView1);
    webView.setWebChromeClient(new WebChromeClient239739(this));
    if (geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }
    webView.setWebViewClient(new WebViewClient239739(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);

    // setPluginState exists only from API level 8, the first level above ECLAIR_MR1.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);

    webView.setDownloadListener(new DownloadListener239739(this));

    String navigationPage = "";
    Intent startingIntent = getIntent();
    if (startingIntent != null) {
      navigationPage = startingIntent.getStringExtra("com.selmedex.world.Clock.NAVIGATION_PAGE");
    }
    if (navigationPage != null && !navigationPage.equals("")) {
      String pageUrl = "file:///android_asset/Website239739" + navigationPage;
      webView.loadUrl(pageUrl);
    } else if (savedInstanceState != null) {
      webView.restoreState(savedInstanceState);
    } else {
      webView.loadUrl(getString(R.string.Website239739_webview_content));
    }

    LifecycleHelper.attachContent(this, (LinearLayout) findViewById(R.id.contentLayout), ContentAlignment.NONE);
    StartupHelper.init(this);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    final Dialog dialog;
    switch (id) {
      case 0:
        dialog = AboutDialogFactory.createAboutDialog(this);
        break;
      default:
        dialog = super.onCreateDialog(id);
        break;
    }
    return dialog;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    com.actionbarsherlock.view.MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.webview_options_menu, menu);
    menuInflater.inflate(R.menu.default_options_menu, menu);
    // Kept so showProgress and hideProgress can change this item; progress requested before the
    // menu existed is applied just below.
    refreshItem = menu.findItem(R.id.refresh);
    if (showProgressOnCreate) {
      showProgress();
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    LifecycleHelper.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back first steps through WebView history; only when there is none is the key passed on to
    // the superclass.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean retValue = false;
    switch (item.getItemId()) {
      // Reports the refresh as handled even when webView is null and nothing reloads.
      case R.id.refresh:
        if (webView != null) {
          webView.reload();
        }
        retValue = true;
        break;
      default:
        // Other items go to ActionBarHelper first; the superclass sees them only if
        // ActionBarHelper declines.
        retValue = ActionBarHelper.handleOptionsItem(this, item);
        if (!retValue) {
          retValue = super.onOptionsItemSelected(item);
        }
        break;
    }
    return retValue;
  }

  @Override
  protected void onPause() {
    // Both LifecycleHelper calls run before super.onPause; pausing the WebView and stopping cookie
    // sync follow it.
    LifecycleHelper.pause();
    LifecycleHelper.onPause(this);
    super.onPause();
    invokeWebViewMethod("onPause");

    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(final int id, final Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }

  @Override
  protected void onResume() {
    super.onResume();
    invokeWebViewMethod("onResume");

    CookieSyncManager.getInstance().startSync();
    LifecycleHelper.onResume(this);
  }

  @Override
  protected void onSaveInstanceState(android.os.Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes WebView history into the bundle that onCreate hands to restoreState when no page
    // extra is given.
    webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LifecycleHelper.onStart(this);

    ActionBarHelper.refreshTheme(getSupportActionBar(), actionBarColor);
  }

  @Override
  protected void onStop() {
    super.onStop();
    LifecycleHelper.stop();
  }
}
