package com.telvivex.sdk.dal;

import java.io.Serializable;

/**
 * 用户的等级积分：主播积分与财富点券
 */
public class LevelInfo implements Serializable {

	private static final long serialVersionUID = 5094123370165727105L;

	private long levelscore; //主播积分
	private long levelpoint; //财富点券

	/**
	 * @return the levelscore
	 */
	public long getLevelscore() {
		return levelscore;
	}

	/**
	 * @param levelscore the levelscore to set
	 */
	public void setLevelscore(long levelscore) {
		this.levelscore = levelscore;
	}

	/**
	 * @return the levelpoint
	 */
	public long getLevelpoint() {
		return levelpoint;
	}

	/**
	 * @param levelpoint the levelpoint to set
	 */
	public void setLevelpoint(long levelpoint) {
		this.levelpoint = levelpoint;
	}
}
