package com.zalrezo.elfin.net;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求工具类
 */
public class HttpTools {
	private Context context;
	/** 最近一次请求的状态码，连接失败时为0 */
	public int httpstatus;

	public HttpTools(Context context) {
		this.context = context;
	}

	/**
	 * GET请求，不跟随重定向
	 * 
	 * @param url
	 *            请求地址
	 * @return 响应内容；重定向时为跳转地址；失败时为空字符串
	 */
	public String doGet(String url) {
		httpstatus = 0;
		StringBuilder result = new StringBuilder();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setInstanceFollowRedirects(false);
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			httpstatus = connection.getResponseCode();
			if (httpstatus == HttpURLConnection.HTTP_MOVED_TEMP) {
				return connection.getHeaderField("Location");
			}
			if (httpstatus == HttpURLConnection.HTTP_OK) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				String line;
				while ((line = reader.readLine()) != null) {
					result.append(line);
				}
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result.toString();
	}
}
