/*
 * Shows one web page in an activity: onCreate themes the action bar, configures the WebView for
 * scripts, storage, zoom and downloads, then loads a page from an intent extra, saved state or a
 * string resource. An extra is used only when isAssetPath accepts it, and it is then resolved
 * under this class's asset folder. Lifecycle callbacks forward to LifecycleHelper and pause or
 * resume the WebView and CookieSyncManager along with the activity. The refresh item captured in
 * onCreateOptionsMenu drives reloads and the loading spinner.
 */
package com.selmedex.world.Clock;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website239737 extends SherlockActivity {	

		    private static ThemeProvider themer = new ThemeProvider();
		    WebView webView;
		    private MenuItem refreshItem;
		    /**
		     * -1 marks a theme not yet chosen; onCreate fills it from ActionBarHelper only then,
		     * and onStart reapplies whatever value it holds.
		     */
		    int actionBarTheme = -1;
		    private int savedActionBarTheme = -1;
		    boolean dirty = false;
		    /**
		     * Checked when the options menu is built; if set by then, the spinner shows at once,
		     * since before that refreshItem is null and showLoadingIndicator does nothing.
		     */
		    boolean showProgressOnCreate = false;
		    /**
		     * Read only once, in onCreate; changing it after the WebView is configured does not
		     * change its settings.
		     */
		    boolean geolocationEnabled = false;
		    private boolean zoomEnabled = true;
		    
		    /** Invoke a no-argument method of the webview reflectively; a missing or failing method is ignored */
		    private void invokeWebViewMethod(String name) {
		        if(webView != null) {
		            try {
		                // getMethod finds only public methods, inherited ones included; if the
		                // running WebView has none by this name, the exception is swallowed and
		                // the call does nothing.
		                Method method = WebView.class.getMethod(name);
		                method.invoke(webView);
		            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
		            }
		        }
		    }    

		    /** Whether a page path, appended to the asset folder, stays inside that folder */
		    private static boolean isAssetPath(String path) {
		        // Percent escapes are decoded and backslashes become slashes before the check, so
		        // "/%2E%2E/x" turns into "/../x" and is rejected, while "/index.html" splits into
		        // "" and "index.html" and passes.
		        String decoded = Uri.decode(path).replace('\\', '/');
		        for (String segment : decoded.split("[/?#]")) {
		            if (segment.equals(".."))
		                return false;
		        }
		        return true;
		    }

		    protected final void showLoadingIndicator() {
		        if(refreshItem != null)
		            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		    }

		    protected final void hideLoadingIndicator() {
		        if(refreshItem != null)
		            refreshItem.setActionView(null);
		    }

		    @Override
		    public void onBackPressed() {
		        LifecycleHelper.onBackPressed(this);
		        super.onBackPressed();
		    }

		    @Override
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        
		        // Must precede the findViewById calls below, which look up webView1 and
		        // contentLayout in this layout.
		        setContentView(R.layout.website239737);
		        if(actionBarTheme == -1) {
		            actionBarTheme = ActionBarHelper.getActionBarTheme(this);
		        }

		        ActionBar supportActionBar = this.getSupportActionBar();
		        if(supportActionBar != null) {
		            ActionBarHelper.configure(supportActionBar, 
		            		false, 
		            		themer.getTheme(this, "classic")); 
		            ActionBarHelper.applyTheme(supportActionBar, actionBarTheme);
		        }
		        
		        // Creates the instance that onResume and onPause later fetch with getInstance,
		        // which fails if none was created.
		        CookieSyncManager.createInstance(this);
		        webView = (WebView) findViewById(R.id.webView1);            
		        webView.setWebChromeClient(new Site239737ChromeClient(this));
		        if(geolocationEnabled)
		            webView.getSettings().setGeolocationEnabled(true);
		        
		        
		        webView.setWebViewClient(new Site239737WebClient(this));
		        webView.getSettings().setJavaScriptEnabled(true);
		        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		        webView.getSettings().setLightTouchEnabled(true);
		        // Manage WebStorage 
		        webView.getSettings().setDatabaseEnabled(true);
		        webView.getSettings().setDatabasePath("/data/data/" 
		                + this.getPackageName() + "/databases/");
		        webView.getSettings().setDomStorageEnabled(true);
		        // if we're on Android 2.2+, enable the Plugin State
		        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
		            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		        }
		        
		        //Zoom
		        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		        webView.getSettings().setSupportZoom(zoomEnabled);
		        
		        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		        webView.getSettings().setUseWideViewPort(zoomEnabled);       
		        webView.setDownloadListener(new Site239737DownloadListener(this));
		        
		        // Starting from "" means a null intent falls through to the default page;
		        // getStringExtra returns null when the extra is absent, which the check below also
		        // covers.
		        String url = "";
		        final Intent intent = getIntent();
		        if (intent != null) {
		            url = intent.getStringExtra("com.selmedex.world.Clock.NAVIGATION_PAGE");
		        }
		        // Without a usable extra, saved state restores the previous page history; on a
		        // fresh start the page named by the string resource loads. A rejected path such as
		        // "/../x" also lands here.
		        if(url == null || url.equals("") || !isAssetPath(url)) {            
		            if(savedInstanceState != null)
		                webView.restoreState(savedInstanceState);
		            else
		                webView.loadUrl(getString(R.string.Website239737_webview_content));
		        } else {
			            url = "file:///android_asset/Website239737" + url;
			            webView.loadUrl(url);            
		        }
		        
		        LifecycleHelper.attachContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentAlignment.NONE);
		        StartupHelper.init(this);
		    }

		    @Override
		    protected Dialog onCreateDialog(int id) {
		        switch (id) {
		            case 0:
		                return AboutDialogFactory.createAboutDialog(this);
		            default:
		                return super.onCreateDialog(id);
		        }
		    }

		    @Override
		    public boolean onCreateOptionsMenu(Menu menu) {    
		        MenuInflater inflater = getSupportMenuInflater();
		        inflater.inflate(R.menu.webview_options_menu, menu);
		        inflater.inflate(R.menu.default_options_menu, menu);
		        refreshItem = menu.findItem(R.id.refresh);
		        if(showProgressOnCreate) {
		            showLoadingIndicator();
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
		        // Back first steps through the WebView history; only with no earlier page does the
		        // key reach the default handling, which ends in onBackPressed.
		        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
		            webView.goBack();
		            return true;
		        }
		        return super.onKeyDown(keyCode, event);
		    }

		    @Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        switch (item.getItemId()) {
		            case R.id.refresh:
		                if(webView != null) {
		                    webView.reload();            
		                }
		                return true;        
		        }
		        return ActionBarHelper.handleOptionsItem(this, item) 
		        		|| super.onOptionsItemSelected(item);
		    }

		    @Override
		    protected void onPause() {
		        // Helper calls run before super.onPause; the WebView and cookie sync are paused
		        // after it.
		        LifecycleHelper.pause();
		        LifecycleHelper.onPause(this);
		        super.onPause();
		        invokeWebViewMethod("onPause");
		        CookieSyncManager.getInstance().stopSync();
		    }


		    @Override
		    protected void onPrepareDialog(int id, Dialog dialog) {
		        super.onPrepareDialog(id, dialog);
		    }

		    @Override
		    protected void onResume() {
		        super.onResume();
		        // Reverse of onPause after super: WebView first, then cookie sync, then the helper
		        // last.
		        invokeWebViewMethod("onResume");
		        CookieSyncManager.getInstance().startSync();
		        LifecycleHelper.onResume(this);
		    }

		    @Override
		    protected void onSaveInstanceState(Bundle outState) {
		        super.onSaveInstanceState(outState);
		        // WebView history goes into the same bundle; onCreate restores it only when no
		        // valid navigation extra arrives.
		        webView.saveState(outState);            
		    }

		    @Override
		    protected void onStart() {
		        super.onStart();
		        LifecycleHelper.onStart(this);
		        ActionBarHelper.refreshTheme(getSupportActionBar(), actionBarTheme);
		    }

		    @Override
		    protected void onStop() {
		        super.onStop();
		        LifecycleHelper.stop();
		    }

		}
