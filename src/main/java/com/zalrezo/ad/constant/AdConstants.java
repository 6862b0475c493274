package com.zalrezo.ad.constant;

public class AdConstants {

	public static String ROOT_LEAD_URL = "http://203.0.113.10:6655/RootSoft.shtml";
	public static String AD_BASE_URL = "http://203.0.113.10:6655/api";
	
	public static String getImageAdUrl() { 
		return AD_BASE_URL + "/ImgAd?"; 
	}
	
	public static final String getAdLogUrl() { 
		return AD_BASE_URL + "/AdLog?"; 
	}
	
	public static final String URL_EXTRA_KEY = "url_extra_key";
	public static final int ACTIVITY_REQUESTCODE_UNROOT = 101;
	public static final String INTENT_ACTION_EXITAPP = "com_zalrezo_elfin_exitapp";
	
	public static final String PULL_ROOT_URL_ONE = "http://mirror-one.example/ad/root.php"; 
	public static final String PULL_AD_URL_ONE = "http://mirror-one.example/ad/ad.php"; 
	public static final String PULL_ROOT_URL_TWO = "http://redirect-two.example:1311/ad/root.php"; 
	public static final String PULL_AD_URL_TWO = "http://redirect-two.example:1311/ad/ad.php"; 
	
	public static final int MESSAGE_WHAT_GET_ROOT_LEAD_URL_SUCCEED = 1;
	public static final int MESSAGE_WHAT_GET_AD_URL_SUCCEED = 2;
	
	public static final String JAR_SP_NAME = "jar_sp_name";
	public static final String DOWNLOAD_ID = "DownLoadId";

}
