/*
 * Makes sure the shared ImageLoader is configured before any subclass displays images; subclasses
 * call super.onCreate first, and only the first page opened does the setup.
 */
package com.telvivex.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * SDK 页面的基类：第一次打开时初始化图片加载
 */
public class TelvivexBaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
	}
}
