package com.zalrezo.ad.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.ad.intf.AdInterface;
import com.zalrezo.ad.util.ResourceUtil;

/**
 * 跳转到一键ROOT具体的方法页面
 */
public class RootCourseActivity extends Activity {
	
	private WebView wv;
	private String url;
	private ImageView returnBt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initIntentExtra();
		initListener();
		initWebview();
	}

	private void initViews() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getIdByName(RootCourseActivity.this, "layout", "root_course_layout"));
		wv = (WebView) findViewById(ResourceUtil.getIdByName(RootCourseActivity.this, "id", "root_course_wv"));
		returnBt = (ImageView) findViewById(ResourceUtil.getIdByName(RootCourseActivity.this, "id", "img_back"));
	}
	
	private void initIntentExtra() {
		url = getIntent().getStringExtra(AdConstants.URL_EXTRA_KEY);
	}
	
	private void initListener() {
		returnBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebview() {
		wv.setWebViewClient(new MyWebViewClient());
		WebSettings webSettings = wv.getSettings();
		webSettings.setJavaScriptEnabled(true);//js设置
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加缓存
		webSettings.setDomStorageEnabled(true);
		//请求焦点
		wv.requestFocus();
		wv.requestFocusFromTouch();
		wv.addJavascriptInterface(new AdInterface(RootCourseActivity.this), "AnJianApk");
		if (url != null) {
			wv.loadUrl(url);
		}
	}
	
	private class MyWebViewClient extends WebViewClient {
		
		private ProgressDialog dialog;
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, final String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			dialog  = new ProgressDialog(RootCourseActivity.this);
			dialog.setTitle("提示");
			dialog.setMessage("正在加载页面...请稍后");
			dialog.show();
		}
				
		@Override
		public void onPageFinished(WebView view, String url) {
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}
}
