package com.zalrezo.elfin.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class CommonLog {
	private static final String TAG = "elfin";

	public void e(String msg) {
		Log.e(TAG, msg);
	}
}
