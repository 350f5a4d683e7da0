/*
 * Converts wealth points and user flags to levels.
 */
package com.telvivex.sdk.util;

/**
 * 等级换算
 */
public class RoomUtils {

	/**
	 * 财富等级：第一个还没达到的 RICH_LEVELS 下标，最高为 RICH_LEVELS.length - 1
	 */
	public static int getRichLevel(long points) {
		// With RICH_LEVELS 1000, 5000, 20000, 50000: 999 gives 0, 20000 gives 3, and no amount
		// goes past 3.
		int level = 0;
		while (level < Constants.RICH_LEVELS.length - 1 
				&& points >= Long.parseLong(Constants.RICH_LEVELS[level])) {
			level++;
		}
		return level;
	}

	/**
	 * 主播等级：普通用户为0，主播大于0
	 */
	public static int getHostLevel(int flag) {
		// Negative flags also give 0.
		return flag > 0 ? flag : 0;
	}
}
