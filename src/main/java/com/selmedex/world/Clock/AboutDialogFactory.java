/*
 * Builds the About dialog that the activities show for dialog id 0. A layout is inflated in a
 * context themed with R.style.AboutDialog, then each optional view is looked up and filled in,
 * hidden or given a click listener, and any id the layout lacks is skipped. The version text comes
 * from getAppVersion, and the finished AlertDialog carries the formatted title, the app icon and
 * an OK button.
 */
package com.selmedex.world.Clock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogFactory {

	static AlertDialog createAboutDialog(final Context context) {
		final String dialogTitle = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
		// The same themed context inflates the layout and backs the AlertDialog.Builder below, so
		// the content and the dialog frame share one style.
		final ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
		final View dialogLayout = View.inflate(themedContext, R.layout.about_dialog, null);
		final TextView appVersion = dialogLayout.findViewById(R.id.app_version);
		// Every lookup is null-checked, so a layout without one of these ids still yields a
		// working dialog.
		if (appVersion != null) {
			appVersion.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
		}
		final TextView appDeveloper = dialogLayout.findViewById(R.id.app_developer);
		if (appDeveloper != null) {
			// The movement method makes the links produced by Html.fromHtml respond to taps;
			// without it they would render but do nothing.
			appDeveloper.setMovementMethod(LinkMovementMethod.getInstance());
			final String developerHtml = context.getString(R.string.about_dialog_developed_by, "<b><a href=\"https://play.google.com/store/apps/developer?id=Example+Studio\">Alex Sample</a></b>");
			appDeveloper.setText(Html.fromHtml(developerHtml));
			appDeveloper.setVisibility(View.VISIBLE);
		}
		final TextView buildVersion = dialogLayout.findViewById(R.id.build_version);
		if (buildVersion != null) {
			buildVersion.setText(context.getString(R.string.about_dialog_build_version, "4.2.0/319"));
		}
		final TextView copyrightText = dialogLayout.findViewById(R.id.copyright);
		if (copyrightText != null) {
			copyrightText.setText(context.getString(R.string.about_dialog_copyright, "2017"));
		}
		// One listener instance serves both the logo and the banner views wired below.
		final DeveloperPageClickListener listener = new DeveloperPageClickListener(context);
		final View separator = dialogLayout.findViewById(R.id.about_separator);
		if (separator != null) {
			separator.setVisibility(View.GONE);
		}
		final TextView andromoBlurb = dialogLayout.findViewById(R.id.about_andromo);
		if (andromoBlurb != null) {
			andromoBlurb.setMovementMethod(LinkMovementMethod.getInstance());
			final String promoHtml = context.getString(R.string.about_dialog_andromo_blurb, "<b><a href=\"https://play.google.com/store/apps/developer?id=Example+Studio\">ExampleStudio</a></b>");
			andromoBlurb.setText(Html.fromHtml(promoHtml));
		}
		final View andromoLogo = dialogLayout.findViewById(R.id.andromo_logo);
		if (andromoLogo != null) {
			andromoLogo.setOnClickListener(listener);
		}
		final View andromoBanner = dialogLayout.findViewById(R.id.andromo_banner);
		if (andromoBanner != null) {
			andromoBanner.setOnClickListener(listener);
		}
		final TextView customText = dialogLayout.findViewById(R.id.custom_text);
		if (customText != null) {
			customText.setVisibility(View.GONE);
		}
		AdFlags.isEnabled();
		final View analyticsNotice = dialogLayout.findViewById(R.id.analytics_notice);
		if (analyticsNotice != null) {
			analyticsNotice.setVisibility(View.GONE);
		}
		// A null positive-button listener is enough here, because AlertDialog dismisses itself
		// when OK is tapped.
		final AlertDialog dialog = new AlertDialog.Builder(themedContext)
												.setTitle(dialogTitle)
												.setView(dialogLayout)
												.setPositiveButton(android.R.string.ok, null)
												.setIcon(R.drawable.ic_launcher_icon)
												.create();
		return dialog;
	}

	private static String getAppVersion(final Context context) {
		String appVersion = "";
		try {
			final PackageManager packageManager = context.getPackageManager();
			// Looks up this app's own package; its versionName is the text placed in the version
			// line.
			appVersion = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			// Do nothing
		}
		// If the lookup throws NameNotFoundException, the initial empty string is returned
		// instead.
		return appVersion;
	}
}
