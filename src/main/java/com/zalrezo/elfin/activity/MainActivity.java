package com.zalrezo.elfin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zalrezo.ad.MainAd;
import com.nhjjjojjjhjkjojpjnji.b.R;

/**
 * 启动界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btn_apprecommend).setOnClickListener(this);
		findViewById(R.id.btn_root).setOnClickListener(this);
		MainAd.initUrl(this, new Handler());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_apprecommend:
			startActivityForResult(new Intent(this, AppAdActivity.class),
					AppAdActivity.ACTIVITY_REQUESTCODE_APPADACTIVITY);
			break;
		case R.id.btn_root:
			MainAd.startToRootLead(this);
			break;
		}
	}
}
