package com.zalrezo.ad;

import static org.junit.Assert.assertEquals;

import android.os.Handler;

import com.zalrezo.AdServerTestCase;
import com.zalrezo.ad.mode.ImageInfo;
import com.zalrezo.ad.mode.ResultWrapper;
import com.zalrezo.ad.util.AdHttpUtil;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class MainAdTest extends AdServerTestCase {

	@Test
	public void imageAdsComeBackDecodedForThisDevice() throws Exception {
		MainAd.initUrl(app, new Handler());
		waitForBaseUrls();
		server.addImageAd(AdHttpUtil.getDeviceId(app), "guid-1", "http://img/1.png", "http://link/1");
		server.addImageAd("other-device", "guid-2", "http://img/2.png", "http://link/2");

		ImageInfo[] infos = (ImageInfo[]) MainAd.getAdImageInfo(app).getData();
		assertEquals(1, infos.length);
		assertEquals("guid-1", infos[0].getAdguid());
		assertEquals("http://img/1.png", infos[0].getImageUrl());
		assertEquals("http://link/1", infos[0].getLinkUrl());
	}

	@Test
	public void adLogIsRecordedByServer() throws Exception {
		MainAd.initUrl(app, new Handler());
		waitForBaseUrls();
		ResultWrapper<?> result = MainAd.postAdLog(app, "guid-1", 2);

		List<JSONObject> logs = server.getAdLogs();
		assertEquals(1, logs.size());
		assertEquals(AdHttpUtil.getDeviceId(app), logs.get(0).getString("imei"));
		assertEquals("guid-1", logs.get(0).getString("adguid"));
		assertEquals(2, logs.get(0).getInt("logtype"));
		assertEquals(1, result.getData());
	}
}
