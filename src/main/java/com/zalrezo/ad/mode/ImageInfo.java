package com.zalrezo.ad.mode;

/**
 * 图片广告信息
 */
public class ImageInfo {
	/** 广告标识 */
	private String adguid;
	/** 图片地址 */
	private String imageUrl;
	/** 链接地址 */
	private String linkUrl;

	public String getAdguid() {
		return adguid;
	}

	public void setAdguid(String adguid) {
		this.adguid = adguid;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
}
