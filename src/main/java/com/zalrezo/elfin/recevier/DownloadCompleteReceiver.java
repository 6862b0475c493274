package com.zalrezo.elfin.recevier;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalrezo.elfin.AppContext;

/**
 * 下载完成广播接收者，本应用发起的下载完成后打开安装界面
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
	private DownloadManager downloadManager;

	public DownloadCompleteReceiver(DownloadManager downloadManager) {
		this.downloadManager = downloadManager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		AppContext appContext = (AppContext) context.getApplicationContext();
		if (!appContext.downLoadIdList.contains(downloadId)) {
			return;
		}
		// 下载未成功时为null
		Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
		if (uri == null) {
			return;
		}
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(installIntent);
	}
}
