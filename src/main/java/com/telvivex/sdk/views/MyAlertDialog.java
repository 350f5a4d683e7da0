/*
 * Exposes the platform AlertDialog builder under the SDK's own Builder name.
 */
package com.telvivex.sdk.views;

import android.app.AlertDialog;
import android.content.Context;

/**
 * SDK 的提示框
 */
public class MyAlertDialog {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
		}
	}
}
