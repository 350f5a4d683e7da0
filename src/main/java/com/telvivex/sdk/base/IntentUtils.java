/*
 * Starts the given intent from the activity, with no extra handling.
 */
package com.telvivex.sdk.base;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转
 */
public class IntentUtils {

	public static void startPreviewActivity(Activity activity, Intent intent) {
		activity.startActivity(intent);
	}
}
