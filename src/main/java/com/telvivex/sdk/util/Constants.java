package com.telvivex.sdk.util;

import com.telvivex.sdk.R;

/**
 * 等级图标与等级积分表
 */
public class Constants {

	/**
	 * VIP徽章：VIP_URLS[grade - 1]，5级及以上用最后一个
	 */
	public static final int[] VIP_URLS = {
		R.drawable.xiu_vip_1, R.drawable.xiu_vip_2, R.drawable.xiu_vip_3, R.drawable.xiu_vip_4, R.drawable.xiu_vip_5
	};

	/**
	 * 主播星级图标：STAR_URLS_COLOR[starlevel - 1]
	 */
	public static final int[] STAR_URLS_COLOR = {
		R.drawable.xiu_star_1, R.drawable.xiu_star_2, R.drawable.xiu_star_3, R.drawable.xiu_star_4, R.drawable.xiu_star_5
	};

	/**
	 * 主播升级所需积分：STAR_LEVELS[starlevel - 1] 为升到下一星级的积分
	 */
	public static final String[] STAR_LEVELS = {
		"1000", "5000", "20000", "50000", "100000"
	};

	/**
	 * 财富等级图标：RICH_URLS[level]，比 RICH_LEVELS 多一个，供最高等级显示下一级
	 */
	public static final int[] RICH_URLS = {
		R.drawable.xiu_rich_0, R.drawable.xiu_rich_1, R.drawable.xiu_rich_2, R.drawable.xiu_rich_3, R.drawable.xiu_rich_4
	};

	/**
	 * 财富升级所需点券：RICH_LEVELS[level] 为升到下一财富等级的点券
	 */
	public static final String[] RICH_LEVELS = {
		"1000", "5000", "20000", "50000"
	};
}
