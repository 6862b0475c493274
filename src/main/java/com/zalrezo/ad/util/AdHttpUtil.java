package com.zalrezo.ad.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.zalrezo.ad.constant.AdConstants;
import com.zalrezo.ad.encrypt.DesUtil;
import com.zalrezo.ad.mode.ImageInfo;
import com.zalrezo.ad.mode.ResultWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * 网络请求工具类
 */
public class AdHttpUtil {
	private static HttpComponentsClientHttpRequestFactory httpClientRequestFactory = new HttpComponentsClientHttpRequestFactory();
	private static Toast mToast;

	private static RestTemplate getRestTemplate() {
		RestTemplate client = new RestTemplate();
		if (httpClientRequestFactory == null) {
			httpClientRequestFactory = new HttpComponentsClientHttpRequestFactory();
		}
		httpClientRequestFactory.setConnectTimeout(20000);
		httpClientRequestFactory.setReadTimeout(20000);
		client.setRequestFactory(httpClientRequestFactory);
		client.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
		return client;
	}

	@SuppressWarnings("rawtypes")
	private static ResponseEntity exchange(String url, HttpMethod method, HttpEntity<?> requestEntity, Class responseTypeClass)
	{
		ResponseEntity re = null;
		HttpHeaders hh = new HttpHeaders();
		HttpEntity<?> newRequestEntity = null;
		if (requestEntity == null) {
			newRequestEntity = new HttpEntity<Object>(null, hh);
		} else {
			hh.putAll(requestEntity.getHeaders());
			newRequestEntity = new HttpEntity(requestEntity.getBody(), hh);
		}
		try {
			re = getRestTemplate().exchange(new URL(url).toURI(), method, newRequestEntity, responseTypeClass);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (HttpClientErrorException e) {
			throw e;
		} catch (ResourceAccessException re1) {
			re1.printStackTrace();		// 记录异常
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

	@SuppressWarnings("unchecked")
	private static Object getForObject(Context context, String url) {
		ResultWrapper<Object> rst = null;
		try {
			ResponseEntity<Object> re = exchange(url, HttpMethod.GET, null, ResultWrapper.class);
			if (re == null) {
				rst = null;
			} else {
				rst = (ResultWrapper<Object>) re.getBody();
			}
		} catch (HttpClientErrorException e) {
			e.printStackTrace();
		}
		return rst;
	}

	/**
	 * 获得手机设备唯一ID
	 * 
	 * @param context
	 *            上下文
	 * @return devicsId
	 */
	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiMgr.getConnectionInfo();
		String macAddress = info.getMacAddress();
		return imei + macAddress;
	}

	/**
	 * 显示Toast信息
	 * 
	 * @param context
	 *            上下文
	 * @param text
	 *            显示内容
	 */
	public static void showToast(Context context, String text) {
		if (mToast == null) {
			mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		} else {
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_LONG);
		}
		mToast.show();
	}

	/**
	 * 获取广告图片信息
	 * 
	 * @param context
	 *            上下文
	 * @return 图片信息集合
	 */
	@SuppressWarnings("unchecked")
	public static ResultWrapper<?> getImageAd(Context context) {
		ResultWrapper<Object> result = null;
		String imei = getDeviceId(context);
		JSONObject json = new JSONObject();
		try {
			json.put("imei", imei);
			String waitSign = json.toString();
			String finalString = DesUtil.encode(waitSign);
			String url = AdConstants.getImageAdUrl() + "Data=" + finalString;
			result = (ResultWrapper<Object>) getForObject(context, url);
			String data = (String) result.getData();
			String decodeString = DesUtil.decode(data);
			ObjectMapper om = new ObjectMapper();
			ImageInfo[] infos = om.readValue(decodeString.getBytes(), ImageInfo[].class);
			result.setData(infos);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 广告响应Log
	 * 
	 * @param context
	 *            上下文
	 * @param adguid
	 *            广告标识
	 * @param type
	 *            日志类型
	 * @return 服务器返回结果
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ResultWrapper postAdLog(Context context, String adguid, int type) {
		String imei = getDeviceId(context);
		JSONObject json = new JSONObject();
		ResultWrapper<Object> result = null;
		try {
			json.put("imei", imei);
			json.put("adguid", adguid);
			json.put("logtype", type);
			String waitEncrypt = json.toString();
			String encrypt = DesUtil.encode(waitEncrypt);
			String url = AdConstants.getAdLogUrl() + "Data=" + encrypt;
			result = (ResultWrapper<Object>) getForObject(context, url);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 从 pullUrl 读取主机名，并据此更新地址
	 * 
	 * @param type
	 *            1:更新 ROOT_LEAD_URL 其他：更新 AD_BASE_URL
	 */
	public static void getBaseUrl(Context context,final String pullUrl,final int type,final Handler handler) {
		new Thread() {
			public void run() {
				super.run();
				try {
					URL url = new URL(pullUrl);
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					connection.setDoOutput(true);
					connection.setDoInput(true);
					connection.setUseCaches(false);
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					connection.connect();
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							connection.getInputStream()));
					String returnString = reader.readLine();
					if (type == AdConstants.MESSAGE_WHAT_GET_ROOT_LEAD_URL_SUCCEED) {
						AdConstants.ROOT_LEAD_URL = "http://" + returnString + "/RootSoft.shtml";
					} else {
						AdConstants.AD_BASE_URL = "http://" + returnString + "/api";
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(type);
			};
		}.start();
	}
}
