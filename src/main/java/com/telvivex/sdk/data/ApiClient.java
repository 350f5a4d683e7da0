/*
 * Sends backend requests as form POSTs to BASE_URL plus an action path, handing each response to
 * the caller's ApiHandler. One shared instance owns the HTTP client, and every request goes
 * through its single worker thread, so requests run one after another. getSignParam builds an MD5
 * signature over a parameter map.
 */
package com.telvivex.sdk.data;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.telvivex.sdk.util.Utility;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

/**
 * 后台接口：每个方法向 BASE_URL 发一个 POST 请求，结果交给传入的 ApiHandler
 */
public class ApiClient {

	/**
	 * 后台地址，默认为本机
	 */
	public static String BASE_URL = "http://127.0.0.1:8080/";
	
	private static ApiClient instance;
	private AsyncHttpClient client = new AsyncHttpClient();
	
	private ApiClient() {
		// 一次只发一个请求：loopj 的请求共用一个 HttpContext，同时发出的请求会拿到别的请求已释放的连接
		client.setThreadPool(Executors.newSingleThreadExecutor());
	}
	
	public static synchronized ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}
	
	/**
	 * BASE_URL is read at each call, so reassigning it redirects every later request.
	 */
	private void post(String action, RequestParams params, ApiHandler handler) {
		client.post(BASE_URL + action, params, handler);
	}
	
	public void doAddAttentionAction(ApiHandler handler, Map<String, String> params) {
		post("attention/add", new RequestParams(params), handler);
	}
	
	public void doDelAttentionAction(ApiHandler handler, Map<String, String> params) {
		post("attention/del", new RequestParams(params), handler);
	}
	
	public void getUserCarList(ApiHandler handler, Map<String, String> params) {
		post("car/list", new RequestParams(params), handler);
	}
	
	/**
	 * 把当前登录用户的座驾设为 carId
	 */
	public void doSetCarAction(ApiHandler handler, String carId) {
		// Built from the signed-in user at call time; the caller only supplies the car id.
		RequestParams params = new RequestParams();
		params.put("userId", String.valueOf(Utility.user.getUserid()));
		params.put("carId", carId);
		params.put("usersign", Utility.user.getSign());
		post("car/set", params, handler);
	}
	
	public void doCareCarAction(ApiHandler handler, Map<String, String> params) {
		post("car/care", new RequestParams(params), handler);
	}
	
	public void getUserAccount(ApiHandler handler, Map<String, String> params) {
		post("user/account", new RequestParams(params), handler);
	}
	
	public void doPackageGetAction(ApiHandler handler, Map<String, String> params) {
		post("package/list", new RequestParams(params), handler);
	}
	
	public void doPackageSendAction(ApiHandler handler, Map<String, String> params) {
		post("package/send", new RequestParams(params), handler);
	}
	
	/**
	 * The plain ApiHandler ignores the reply, so only a failure leaves a trace, in the log.
	 */
	public void doUploadAvatar(RequestParams params) {
		post("upload/avatar", params, new ApiHandler());
	}
	
	public void doUploadAlbum(RequestParams params) {
		post("upload/album", params, new ApiHandler());
	}
	
	/**
	 * 签名：参数按键排序后拼成 key=value&key=value，取 MD5 的十六进制
	 */
	public String getSignParam(Map<String, String> params) {
		StringBuilder text = new StringBuilder();
		// TreeMap orders keys alphabetically so the signature does not depend on the caller's map
		// order; {b=2, a=1} becomes a=1&b=2.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(entry.getKey()).append('=').append(entry.getValue());
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
			// Signum 1 keeps the digest positive and %032x left-pads with zeros, so the result is
			// always 32 lowercase hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
