package com.zalrezo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.nhjjjojjjhjkjojpjnji.b.R;
import com.zalrezo.AdServerTestCase;
import com.zalrezo.ad.activity.RootCourseActivity;
import com.zalrezo.ad.activity.WebActivity;
import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.ad.intf.AdInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class AdInterfaceTest extends AdServerTestCase {
	private WebActivity activity;
	private AdInterface bridge;

	@Before
	public void openPage() {
		Intent intent = new Intent(app, WebActivity.class).putExtra(AdConstants.URL_EXTRA_KEY, "http://" + server.getAddress() + "/RootSoft.shtml");
		activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView webView = activity.findViewById(R.id.appdownload_layout_webview);
		bridge = (AdInterface) shadowOf(webView).getJavascriptInterface("AnJianApk");
	}

	@Test
	public void installInfoAndStartApk() throws Exception {
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.game";
		pm.installPackage(installed);
		ComponentName launcher = new ComponentName("com.example.game", "com.example.game.Main");
		pm.addActivityIfNotPresent(launcher);
		pm.addIntentFilterForActivity(launcher, new IntentFilter(Intent.ACTION_MAIN) {{
			addCategory(Intent.CATEGORY_LAUNCHER);
		}});

		assertEquals("[{\"apkname\":\"com.example.game\",\"Status\":\"true\"},{\"apkname\":\"com.example.none\",\"Status\":\"false\"}]",
				bridge.GetApkInstallInfo("[com.example.game,com.example.none]"));
		assertNull(bridge.GetApkInstallInfo(null));

		bridge.StartApk("com.example.none");
		assertNull(shadowOf(activity).getNextStartedActivity());
		bridge.StartApk("com.example.game");
		assertEquals("com.example.game", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void changePageOpensRootCourseWhoseBackFinishes() {
		String url = "http://" + server.getAddress() + "/course.html";
		bridge.ChangePage(0, url);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(RootCourseActivity.class.getName(), intent.getComponent().getClassName());

		RootCourseActivity course = Robolectric.buildActivity(RootCourseActivity.class, intent).setup().get();
		WebView webView = course.findViewById(R.id.root_course_wv);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		course.findViewById(R.id.img_back).performClick();
		assertTrue(course.isFinishing());

		bridge.ChangePage(1, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void actionEnqueuesDownloadAndStoresId() {
		bridge.Action("http://" + server.getAddress() + "/files/game.apk", "game");
		shadowOf(Looper.getMainLooper()).idle();

		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(dm).getRequestCount());
		assertEquals("开始下载!请注意顶部状态栏!", ShadowToast.getTextOfLatestToast());
		String id = app.getSharedPreferences(AdConstants.JAR_SP_NAME, Context.MODE_PRIVATE).getString(AdConstants.DOWNLOAD_ID, null);
		assertEquals("http://" + server.getAddress() + "/files/game.apk",
				shadowOf(shadowOf(dm).getRequest(Long.parseLong(id))).getUri().toString());
	}
}
