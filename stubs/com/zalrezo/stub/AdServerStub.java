/*
 * 广告服务器的替身（stand-in，非真实服务器）：只用于本机测试。
 * 在自己的回环端口上按请求计算应答：拉取地址、图片广告、广告日志、下载跳转；
 * 被告知宕机的主机一律返回503。启动时把 http.proxyHost/http.proxyPort 指向自己，
 * 代码中写死的主机名因此都落到这里。
 */
package com.zalrezo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrezo.ad.encrypt.DesUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdServerStub {
	private final HttpServer server;
	private final Map<String, JSONArray> imageAds = new HashMap<String, JSONArray>();
	private final List<JSONObject> adLogs = new ArrayList<JSONObject>();
	private final Set<String> downHosts = new HashSet<String>();

	public AdServerStub() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** 本替身的 主机:端口 */
	public String getAddress() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void addImageAd(String imei, String adguid, String imageUrl, String linkUrl) throws Exception {
		if (!imageAds.containsKey(imei)) {
			imageAds.put(imei, new JSONArray());
		}
		imageAds.get(imei).put(new JSONObject().put("adguid", adguid).put("imageUrl", imageUrl).put("linkUrl", linkUrl));
	}

	public synchronized List<JSONObject> getAdLogs() {
		return new ArrayList<JSONObject>(adLogs);
	}

	public synchronized void setDown(String host) {
		downHosts.add(host);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		try {
			if (downHosts.contains(exchange.getRequestHeaders().getFirst("Host"))) {
				send(exchange, 503, "text/plain", "down");
			} else if (path.equals("/ad/root.php") || path.equals("/ad/ad.php")) {
				send(exchange, 200, "text/plain", getAddress());
			} else if (path.equals("/api/ImgAd")) {
				JSONObject request = new JSONObject(DesUtil.decode(query.substring("Data=".length())));
				JSONArray ads = imageAds.get(request.getString("imei"));
				String data = DesUtil.encode(ads == null ? "[]" : ads.toString());
				send(exchange, 200, "application/json", new JSONObject().put("data", data).toString());
			} else if (path.equals("/api/AdLog")) {
				JSONObject request = new JSONObject(DesUtil.decode(query.substring("Data=".length())));
				adLogs.add(request);
				int count = 0;
				for (JSONObject log : adLogs) {
					if (log.getString("imei").equals(request.getString("imei"))) {
						count++;
					}
				}
				send(exchange, 200, "application/json", new JSONObject().put("data", count).toString());
			} else if (path.startsWith("/download/")) {
				exchange.getResponseHeaders().set("Location",
						"http://" + getAddress() + "/files/" + path.substring("/download/".length()) + ".apk");
				send(exchange, 302, "text/plain", "");
			} else {
				send(exchange, 404, "text/plain", "not found");
			}
		} catch (Exception e) {
			send(exchange, 400, "text/plain", String.valueOf(e));
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
