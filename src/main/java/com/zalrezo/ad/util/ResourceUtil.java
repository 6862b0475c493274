package com.zalrezo.ad.util;

import android.content.Context;

/**
 * 按名称查找资源，广告库的布局和控件都放在宿主应用的资源中
 */
public class ResourceUtil {

	/**
	 * 获取资源id
	 * 
	 * @param context
	 *            上下文
	 * @param type
	 *            资源类型，如 layout、id
	 * @param name
	 *            资源名称
	 * @return 资源id，找不到时为0
	 */
	public static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
