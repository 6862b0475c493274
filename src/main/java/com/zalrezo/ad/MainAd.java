package com.zalrezo.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.zalrezo.ad.activity.WebActivity;
import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.ad.mode.ResultWrapper;
import com.zalrezo.ad.util.AdHttpUtil;

public class MainAd {

	/**
	 * 跳转到ROOT引导页面
	 * @param context
	 */
	public static void startToRootLead(Context context) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra(AdConstants.URL_EXTRA_KEY, AdConstants.ROOT_LEAD_URL);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	/**
	 * 获取图片广告的信息
	 * @param context
	 * @return
	 */
	public static ResultWrapper getAdImageInfo(Context context) {
		return AdHttpUtil.getImageAd(context);
	}
	
	/**
	 * post广告日志
	 * @param context
	 * @param adguid
	 * @param type
	 * @return
	 */
	public static ResultWrapper postAdLog(Context context, String adguid, int type) {
		return AdHttpUtil.postAdLog(context, adguid, type);
	}
	
	/**
	 * 拉取ROOT引导页和广告的基础url
	 * @param context
	 * @param handler
	 */
	public static void initUrl(Context context, Handler handler) {
		AdHttpUtil.getBaseUrl(context, AdConstants.PULL_ROOT_URL_ONE, AdConstants.MESSAGE_WHAT_GET_ROOT_LEAD_URL_SUCCEED, handler);
		AdHttpUtil.getBaseUrl(context, AdConstants.PULL_AD_URL_ONE, AdConstants.MESSAGE_WHAT_GET_AD_URL_SUCCEED, handler);
	}
}
