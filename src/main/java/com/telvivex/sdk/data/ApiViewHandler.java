/*
 * Keeps the view given at construction and passes it with each successful reply to
 * onSuccess(String, View), which callers override.
 */
package com.telvivex.sdk.data;

import android.view.View;

/**
 * 带 View 的接口回调：请求成功后把返回的文本和发起请求的 View 一起交给 onSuccess(String, View)
 */
public class ApiViewHandler extends ApiHandler {

	private View view;
	
	public ApiViewHandler(View view) {
		this.view = view;
	}

	@Override
	public void onSuccess(String content) {
		onSuccess(content, view);
	}

	public void onSuccess(String content, View v) {
		
	}
}
