/*
 * Adapts loopj's text responses to a one-argument onSuccess(String) that callers override;
 * failures are only logged with their status code.
 */
package com.telvivex.sdk.data;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 接口回调：请求成功后把返回的文本交给 onSuccess(String)，由调用方覆盖
 */
public class ApiHandler extends TextHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		onSuccess(responseString);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		Log.w("ApiHandler", "request failed: " + statusCode, throwable);
	}

	/**
	 * Empty by default, so an unoverridden handler drops the reply.
	 */
	public void onSuccess(String content) {
		
	}
}
