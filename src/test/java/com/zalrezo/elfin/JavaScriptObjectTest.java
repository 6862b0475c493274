package com.zalrezo.elfin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.webkit.WebView;

import com.nhjjjojjjhjkjojpjnji.b.R;
import com.zalrezo.AdServerTestCase;
import com.zalrezo.elfin.activity.AppAdActivity;
import com.zalrezo.elfin.entity.JavaScriptObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class JavaScriptObjectTest extends AdServerTestCase {

	@Test
	public void actionDownloadsDirectlyOrThrough302AndReceiverOpensInstaller() throws Exception {
		AppAdActivity activity = Robolectric.buildActivity(AppAdActivity.class).setup().get();
		WebView webView = activity.findViewById(R.id.webview_apprecommend);
		waitFor(() -> shadowOf(webView).getJavascriptInterface(JavaScriptObject.NAME_OBJECT) != null);
		JavaScriptObject bridge = (JavaScriptObject) shadowOf(webView).getJavascriptInterface(JavaScriptObject.NAME_OBJECT);
		AppContext appContext = (AppContext) app;
		DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

		bridge.Action("http://" + server.getAddress() + "/files/a.apk");
		assertEquals(app.getString(R.string.download_start), ShadowToast.getTextOfLatestToast());
		assertEquals(1, appContext.downLoadIdList.size());
		bridge.Action("http://" + server.getAddress() + "/download/b");
		waitFor(() -> appContext.downLoadIdList.size() == 2);
		long id = appContext.downLoadIdList.get(1);
		assertEquals("http://" + server.getAddress() + "/files/b.apk",
				shadowOf(shadowOf(dm).getRequest(id)).getUri().toString());

		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		assertEquals(IMEI + wifi.getConnectionInfo().getMacAddress(), bridge.getDeviceId());

		// 本应用的下载完成后打开安装界面，别的下载不理会
		shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 999L));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}
}
