package com.zalrezo.elfin.entity;

import android.widget.ImageView;

/**
 * 广告条的JavaBean
 */
public class Advertisement {
	/** 广告图片 */
	private ImageView imageView;
	
}
