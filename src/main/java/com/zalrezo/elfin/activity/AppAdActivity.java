package com.zalrezo.elfin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrezo.elfin.entity.JavaScriptObject;
import com.zalrezo.elfin.net.HttpTools;
import com.nhjjjojjjhjkjojpjnji.b.R;

import java.net.HttpURLConnection;

/**
 * 应用推荐界面
 */
public class AppAdActivity extends BaseActivity implements View.OnClickListener {
	private WebView webViewRecommend;
	private ImageView imgBack;// 返回按钮
	private TextView tvTitle;// 标题
	private ProgressBar progressBar;// 进度环
	private String recommendUrl;// 推荐页地址
	private JavaScriptObject javaScriptObject;// js交互对象
	private final int MESSAGE_WHAT_INITWEBVIEW = 1;
	/**
	 * 表示该界面点击后的请求码
	 */
	public static final int ACTIVITY_REQUESTCODE_APPADACTIVITY = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (javaScriptObject != null) {
			javaScriptObject.unRegisterDownloadCompleteReceiver();
		}
		super.onDestroy();
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		imgBack = (ImageView) findViewById(R.id.img_back);
		tvTitle = (TextView) findViewById(R.id.tv_apprecommend_title);
		progressBar = (ProgressBar) findViewById(R.id.progressBar_apprecommend);
		tvTitle.setText(R.string.apprecommed);
		imgBack.setOnClickListener(this);
		getURL();
	}

	// 先请求主地址，状态码不是200时改用备用地址
	private void getURL() {
		new Thread(new Runnable() {
			private final String HTTP_HEAD = "http://";

			@Override
			public void run() {
				HttpTools httpTools = new HttpTools(AppAdActivity.this);
				String url = HTTP_HEAD
						+ httpTools.doGet("http://ad-primary.example/ad/ad.php").trim();
				if (httpTools.httpstatus != HttpURLConnection.HTTP_OK) {
					url = HTTP_HEAD
							+ httpTools.doGet("http://ad-backup.example:1311/ad/ad.php").trim();
				}
				recommendUrl = url;
				handler.sendEmptyMessage(MESSAGE_WHAT_INITWEBVIEW);
			}
		}).start();
	}

	/**
	 * 初始化WebView
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		webViewRecommend = (WebView) findViewById(R.id.webview_apprecommend);
		WebSettings settings = webViewRecommend.getSettings();
		// 设置与Js交互的权限
		settings.setJavaScriptEnabled(true);
		// 不使用缓存
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setDomStorageEnabled(true);
		javaScriptObject = new JavaScriptObject(appContext);
		javaScriptObject.registerDownloadCompleteReceiver();
		webViewRecommend.addJavascriptInterface(
				javaScriptObject, JavaScriptObject.NAME_OBJECT);
		webViewRecommend.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				webViewRecommend.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
			};
		});
		webViewRecommend.loadUrl(recommendUrl);
	}

	/**
	 * 判断本地是否有此包名的apk
	 * 
	 * @param context
	 *            上下文
	 * @param packageName
	 *            包名
	 * @return 是否存在
	 */
	public boolean checkApkExist(Context context, String packageName) {
		if (TextUtils.isEmpty(packageName))
			return false;
		try {
			context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * 返回键逻辑
	 */
	@Override
	public void onBackPressed() {
		this.setResult(RESULT_OK);
		super.onBackPressed();
	}
	
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_WHAT_INITWEBVIEW:
				initWebView();
				break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			this.setResult(RESULT_OK);
			finish();
			break;
		}
	}
}
