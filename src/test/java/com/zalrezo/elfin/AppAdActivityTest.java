package com.zalrezo.elfin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nhjjjojjjhjkjojpjnji.b.R;
import com.zalrezo.AdServerTestCase;
import com.zalrezo.elfin.activity.AppAdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppAdActivityTest extends AdServerTestCase {

	private AppAdActivity openLoadedPage() throws Exception {
		AppAdActivity activity = Robolectric.buildActivity(AppAdActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.webview_apprecommend);
		waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
		assertEquals("http://" + server.getAddress(), shadowOf(webView).getLastLoadedUrl());
		return activity;
	}

	@Test
	public void pageFromPrimaryShowsWhenFinishedAndBackGivesMinusOne() throws Exception {
		AppAdActivity activity = openLoadedPage();
		assertEquals(app.getString(R.string.apprecommed), ((TextView) activity.findViewById(R.id.tv_apprecommend_title)).getText());
		WebView webView = activity.findViewById(R.id.webview_apprecommend);
		assertEquals(View.GONE, webView.getVisibility());
		shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.progressBar_apprecommend).getVisibility());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(-1, shadowOf(activity).getResultCode());
	}

	@Test
	public void pageFromBackupWhenPrimaryDownAndBackImageGivesMinusOne() throws Exception {
		server.setDown("ad-primary.example");
		AppAdActivity activity = openLoadedPage();
		activity.findViewById(R.id.img_back).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(-1, shadowOf(activity).getResultCode());
	}

	@Test
	public void checkApkExist() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.game";
		shadowOf(app.getPackageManager()).installPackage(installed);
		AppAdActivity activity = Robolectric.buildActivity(AppAdActivity.class).setup().get();
		assertTrue(activity.checkApkExist(activity, "com.example.game"));
		assertFalse(activity.checkApkExist(activity, "com.example.none"));
		assertFalse(activity.checkApkExist(activity, ""));
	}
}
