package com.zalrezo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.nhjjjojjjhjkjojpjnji.b.R;
import com.zalrezo.AdServerTestCase;
import com.zalrezo.ad.activity.WebActivity;
import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.elfin.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends AdServerTestCase {

	@Test
	public void rootLeadLoadsPageAndDoubleBackExitsApp() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForBaseUrls();
		MainAd.startToRootLead(main);
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		WebView webView = activity.findViewById(R.id.appdownload_layout_webview);
		ShadowWebView shadowWebView = shadowOf(webView);
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals("http://" + server.getAddress() + "/RootSoft.shtml", shadowWebView.getLastLoadedUrl());

		// 有历史时后退网页
		shadowWebView.setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, shadowWebView.getGoBackInvocations());
		shadowWebView.setCanGoBack(false);

		// 第一次提示，第二次退出并通知应用的界面关闭
		activity.onBackPressed();
		assertEquals("连续2次返回键 即退出软件", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void offlineShowsUnrootImageThatToasts() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		View unroot = activity.findViewById(R.id.img_unroot);
		assertEquals(View.VISIBLE, unroot.getVisibility());
		unroot.performClick();
		assertEquals("手机未连网络，无法正常使用小精灵", ShadowToast.getTextOfLatestToast());
	}
}
