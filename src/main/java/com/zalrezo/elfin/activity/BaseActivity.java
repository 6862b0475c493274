package com.zalrezo.elfin.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.elfin.AppContext;

/**
 * 界面基类，收到退出应用的广播时关闭
 */
public class BaseActivity extends Activity {
	protected AppContext appContext;

	private BroadcastReceiver exitAppReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = (AppContext) getApplication();
		LocalBroadcastManager.getInstance(this).registerReceiver(exitAppReceiver,
				new IntentFilter(AdConstants.INTENT_ACTION_EXITAPP));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(exitAppReceiver);
		super.onDestroy();
	}
}
