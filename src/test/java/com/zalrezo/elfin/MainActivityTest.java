package com.zalrezo.elfin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.nhjjjojjjhjkjojpjnji.b.R;
import com.zalrezo.AdServerTestCase;
import com.zalrezo.ad.activity.WebActivity;
import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.elfin.activity.AppAdActivity;
import com.zalrezo.elfin.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MainActivityTest extends AdServerTestCase {

	@Test
	public void launcherPullsBaseUrlsAndOpensBothScreens() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForBaseUrls();
		Button recommend = activity.findViewById(R.id.btn_apprecommend);
		Button root = activity.findViewById(R.id.btn_root);
		System.out.println("screen: [" + recommend.getText() + "] [" + root.getText() + "]");
		System.out.println("ROOT_LEAD_URL = " + AdConstants.ROOT_LEAD_URL);
		System.out.println("AD_BASE_URL = " + AdConstants.AD_BASE_URL);

		recommend.performClick();
		ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(AppAdActivity.class.getName(), forResult.intent.getComponent().getClassName());
		assertEquals(AppAdActivity.ACTIVITY_REQUESTCODE_APPADACTIVITY, forResult.requestCode);

		root.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(AdConstants.ROOT_LEAD_URL, intent.getStringExtra(AdConstants.URL_EXTRA_KEY));
	}
}
