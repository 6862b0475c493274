package com.zalrezo.elfin.entity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.zalrezo.elfin.AppContext;
import com.zalrezo.elfin.net.HttpTools;
import com.zalrezo.elfin.recevier.DownloadCompleteReceiver;
import com.zalrezo.elfin.util.DeviceUtil;
import com.nhjjjojjjhjkjojpjnji.b.R;

import java.net.HttpURLConnection;

/**
 * js与java交互对象 
 */
public class JavaScriptObject {
	public final static String NAME_OBJECT = "AnJianApk";
	private AppContext appContext;
	private DownloadManager downloadManager;// 下载管理器

	private final static int MESSAGE_WHAT_DOWNLOAD = 110;
	private long mDownloadId;

	public JavaScriptObject(AppContext appContext) {
		this.appContext = appContext;
		this.downloadManager = (DownloadManager) appContext
				.getSystemService(Context.DOWNLOAD_SERVICE);
	}

	@JavascriptInterface
	public void GetApkInstall(String apkname) {
		// 目前只弹出提示
		appContext.showToast("apk在手机上是否安装过");
	}
	
	@JavascriptInterface
	public void StartApk(String apkname) {
		// 目前只弹出提示
		appContext.showToast("启动APK方法");
	}

	 private String downloadUrl;
	
	 // 请求真实下载地址，返回302时开始下载
	 private void getDownLoadURL(final String url) {
		 new Thread(new Runnable() {
			
			 @Override
			 public void run() {
				 HttpTools httpTools = new HttpTools(appContext);
				 downloadUrl = httpTools.doGet(url);
				 if (httpTools.httpstatus == HttpURLConnection.HTTP_MOVED_TEMP) {
					 handler.sendEmptyMessage(MESSAGE_WHAT_DOWNLOAD);
				 }
			 }
		 }).start();
	 }

	 @JavascriptInterface
	 public void Action(String url) {
		 // 直接是apk地址则下载，否则先请求真实下载地址
		 appContext.showToast(R.string.download_start);
		 appContext.commonLog.e("uri>>>" + url);
		 if (url.endsWith(".apk")) {
			 executeDownLoad(url);
		 } else {
			 getDownLoadURL(url);
		 }
	 }
	
	 // 根据URL执行下载
	 private void executeDownLoad(String url) {
		 String name = url.substring(url.lastIndexOf("/") + 1);
		 String apkName = name + ".apk";
		 DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		 request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
		 request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		 request.allowScanningByMediaScanner();
		 request.setVisibleInDownloadsUi(true);
		 request.setMimeType("application/vnd.android.package-archive");
		 mDownloadId = downloadManager.enqueue(request);
		 appContext.commonLog.e("mDownloadId>>" + mDownloadId);
		 appContext.downLoadIdList.add(mDownloadId);
	 }
	
	 private Handler handler = new Handler() {
		 @Override
		 public void handleMessage(Message msg) {
			 super.handleMessage(msg);
			 switch (msg.what) {
			 case MESSAGE_WHAT_DOWNLOAD:
				 executeDownLoad(downloadUrl);
				 break;
			 }
		 }
	 };

	@JavascriptInterface
	public String getDeviceId() {
		String imei = DeviceUtil.getIMEI(appContext);
		String macAddress =  DeviceUtil.getMacAddress(appContext);
		return (imei + macAddress);
	}

	// 注册广播接收者
	public void registerDownloadCompleteReceiver() {
		completeReceiver = new DownloadCompleteReceiver(downloadManager);
		appContext.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	private DownloadCompleteReceiver completeReceiver;

	// 注销广播接收者
	public void unRegisterDownloadCompleteReceiver() {
		if (completeReceiver != null) {
			appContext.unregisterReceiver(completeReceiver);
		}
	}
}
