package com.zalrezo.elfin;

import android.app.Application;
import android.widget.Toast;

import com.zalrezo.elfin.util.CommonLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局应用程序类
 */
public class AppContext extends Application {
	/** 日志 */
	public CommonLog commonLog = new CommonLog();
	/** 本应用发起的下载id */
	public List<Long> downLoadIdList = new ArrayList<Long>();

	/**
	 * 显示Toast信息
	 * 
	 * @param text
	 *            显示内容
	 */
	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示Toast信息
	 * 
	 * @param resId
	 *            显示内容的字符串资源id
	 */
	public void showToast(int resId) {
		showToast(getString(resId));
	}
}
