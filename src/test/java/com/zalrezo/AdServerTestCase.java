package com.zalrezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.stub.AdServerStub;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 测试基类：每个测试启动广告服务器替身，并给设备一个IMEI
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdServerTestCase {
	protected static final String IMEI = "860000000000001";
	protected AdServerStub server;
	protected Application app;

	@Before
	public void startServer() throws Exception {
		server = new AdServerStub();
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** 等待后台线程的结果，其间处理主线程消息 */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.call());
	}

	/** 等待 initUrl 从替身拉到两个基础地址 */
	protected void waitForBaseUrls() throws Exception {
		waitFor(() -> AdConstants.ROOT_LEAD_URL.equals("http://" + server.getAddress() + "/RootSoft.shtml")
				&& AdConstants.AD_BASE_URL.equals("http://" + server.getAddress() + "/api"));
	}
}
