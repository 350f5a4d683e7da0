/*
 * Holds the signed-in user's state in static fields shared by every page and request, plus toast,
 * density and bitmap helpers.
 */
package com.telvivex.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.telvivex.sdk.bo.PackageBo;
import com.telvivex.sdk.dal.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录用户的全局状态与常用工具
 */
public class Utility {

	/**
	 * Starts as an empty User rather than null, so pages read zeros and nulls before sign-in
	 * instead of failing.
	 */
	public static User user = new User(); //当前登录用户，未登录时为空用户
	public static boolean IS_LOGIN = false;
	public static long amount = 0; //点券余额
	public static List<PackageBo> packageBoList = new ArrayList<PackageBo>(); //当前用户的包裹
	
	private static Bitmap avaterBitmapTemp; //本机最近拍摄的头像
	
	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	
	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
	
	public static InputStream Bitmap2InputStream(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 JPEG held entirely in memory; the stream reads from a copy of those bytes.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}

	public static Bitmap getAvaterBitmapTemp() {
		return avaterBitmapTemp;
	}

	public static void setAvaterBitmapTemp(Bitmap bitmap) {
		avaterBitmapTemp = bitmap;
	}
}
