package com.zalrezo.ad.intf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.zalrezo.ad.activity.RootCourseActivity;
import com.zalrezo.ad.constant.AdConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdInterface {

	private Context context;

	public AdInterface(Context context) {
		this.context = context;
	}

	// 获取软件是否安装
	@JavascriptInterface
	public String GetApkInstallInfo(String packageNameStr) {
		if (packageNameStr != null) {

			String packageStr = packageNameStr.substring(1,packageNameStr.length() - 1);

			List<JSONObject> list = new ArrayList<JSONObject>();
			// 进行循环
			String[] packages = packageStr.split(",");
			for (int i = 0; i < packages.length; i++) {
				JSONObject json = new JSONObject();

				String packagename = packages[i];

				PackageInfo packageInfo = null;

				try {
					packageInfo = context.getPackageManager().getPackageInfo(
							packagename, 0);
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				}
				try {
					json.put("apkname", packagename);
					if (packageInfo == null) {
						json.put("Status", "false");
					} else {
						json.put("Status", "true");
					}
					list.add(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			JSONArray array = new JSONArray(list);
			return array.toString();

		} else {

			return null;
		}
	}

	// 页面点击事件 阅读更多 回首页
	@JavascriptInterface
	public void ChangePage(int action, String url) {

		switch (action) {
		case 0:
			gotoMoreRoot(url);
			break;
		case 1:
			leave();
			break;
		default:
			break;
		}
	}

	// 开始下载
	@JavascriptInterface
	@SuppressLint({ "InlinedApi", "NewApi" })
	public void Action(String apkurl, String appName) {
		final DownloadManager downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		Uri uri = Uri.parse(apkurl);
		final DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE|DownloadManager.Request.NETWORK_WIFI);
		request.setVisibleInDownloadsUi(true);
		request.setDestinationInExternalFilesDir(context, null, appName
				+ ".apk");

		Activity activity = (Activity) context;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final long id = downloadManager.enqueue(request);
				Toast.makeText(context, "开始下载!请注意顶部状态栏!", Toast.LENGTH_LONG)
						.show();
				SharedPreferences sp = context.getSharedPreferences(
						AdConstants.JAR_SP_NAME, Context.MODE_PRIVATE);
				sp.edit().putString(AdConstants.DOWNLOAD_ID, id + "").commit();
			}
		});

	}

	// 打开软件
	@JavascriptInterface
	public void StartApk(String apkname) {

		PackageManager packageManager = context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(apkname);
		// 未安装或没有启动入口
		if (intent == null) {
			return;
		}

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		
		context.startActivity(intent);
	}

	// 跳转第一步页面方法
	public void gotoMoreRoot(String url) {
		Intent intent = new Intent(context, RootCourseActivity.class);
		if (url != null) {
			intent.putExtra(AdConstants.URL_EXTRA_KEY, url);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

	}

	// 回首页
	public void leave() {
		Activity activity = (Activity) context;
		activity.finish();
	}

}
