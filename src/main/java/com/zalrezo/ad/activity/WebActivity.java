package com.zalrezo.ad.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.ad.intf.AdInterface;
import com.zalrezo.ad.util.ResourceUtil;

/**
 * 跳转到一键ROOT、广告网页详情界面
 */
@SuppressLint("JavascriptInterface")
public class WebActivity extends Activity {

	private WebView webView;
	private ImageView imgUnRoot;

	private String url = null;
	private static final long TWICE_BACK_INTERVAL = 3000;  //连续两次退出时间间隔
	private long firstBackTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtil.getIdByName(this, "layout","appdownload_layout"));
		if (isNetworkConnected()) {
			initViews();
			initIntentExtra();
			setWebviewSettings();
		} else {
			imgUnRoot = (ImageView) findViewById(ResourceUtil.getIdByName(WebActivity.this, "id", "img_unroot")); 
			imgUnRoot.setVisibility(View.VISIBLE);
			imgUnRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Toast.makeText(getApplicationContext(), "手机未连网络，无法正常使用小精灵", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnectedOrConnecting();
	}

	private void initViews() {
		webView = (WebView) findViewById(ResourceUtil.getIdByName(this, "id","appdownload_layout_webview"));
		webView.setVisibility(View.VISIBLE);
		firstBackTime = 0 - TWICE_BACK_INTERVAL;
	}

	private void initIntentExtra() {
		url = getIntent().getStringExtra(AdConstants.URL_EXTRA_KEY);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setWebviewSettings() {
		webView.setWebViewClient(new MyWebViewClient());
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);// js设置
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加缓存
		webSettings.setDomStorageEnabled(true);
		webView.requestFocus();
		webView.requestFocusFromTouch();
		webView.addJavascriptInterface(new AdInterface(WebActivity.this), "AnJianApk");
		if (url != null) {
			webView.loadUrl(url);
		}
	}
	
	@Override
	public void onBackPressed() {
		// webView is only set up when the network was available in onCreate
		if (isNetworkConnected() && webView != null) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				backTwiceExit();
			}
		} else {
			backTwiceExit();
		}
	}
	
	/**
	 * 当按2次返回键的时候，退出应用程序，否则只是提示1次
	 */
	private void backTwiceExit() {
		if (System.currentTimeMillis() - firstBackTime > TWICE_BACK_INTERVAL) {
			firstBackTime = System.currentTimeMillis();
			Toast.makeText(this, "连续2次返回键 即退出软件", Toast.LENGTH_SHORT).show();
		} else {
			setResult(Activity.RESULT_OK);
			sendExitAppBroadcast();
			finish();
		}
	}

	private void sendExitAppBroadcast() {
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
		Intent intent = new Intent(AdConstants.INTENT_ACTION_EXITAPP);
		localBroadcastManager.sendBroadcast(intent);
	}
	
	public class MyWebViewClient extends WebViewClient {

		private ProgressDialog dialog;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, final String url) {
			webView.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			dialog = new ProgressDialog(WebActivity.this);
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
