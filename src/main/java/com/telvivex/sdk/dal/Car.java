package com.telvivex.sdk.dal;

import java.io.Serializable;

/**
 * 座驾
 */
public class Car implements Serializable {

	private static final long serialVersionUID = -6642759112398751408L;

	private int carID; //座驾ID
	private int itemID; //商品ID
	private String carName; //名称
	private String carPic; //图片地址
	private int effectDay; //剩余天数，小于0为已过期

	/**
	 * @return the carID
	 */
	public int getCarID() {
		return carID;
	}

	/**
	 * @param carID the carID to set
	 */
	public void setCarID(int carID) {
		this.carID = carID;
	}

	/**
	 * @return the itemID
	 */
	public int getItemID() {
		return itemID;
	}

	/**
	 * @param itemID the itemID to set
	 */
	public void setItemID(int itemID) {
		this.itemID = itemID;
	}

	/**
	 * @return the carName
	 */
	public String getCarName() {
		return carName;
	}

	/**
	 * @param carName the carName to set
	 */
	public void setCarName(String carName) {
		this.carName = carName;
	}

	/**
	 * @return the carPic
	 */
	public String getCarPic() {
		return carPic;
	}

	/**
	 * @param carPic the carPic to set
	 */
	public void setCarPic(String carPic) {
		this.carPic = carPic;
	}

	/**
	 * @return the effectDay
	 */
	public int getEffectDay() {
		return effectDay;
	}

	/**
	 * @param effectDay the effectDay to set
	 */
	public void setEffectDay(int effectDay) {
		this.effectDay = effectDay;
	}
}
