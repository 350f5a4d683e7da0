package com.telvivex.sdk.dal;

import org.json.JSONObject;

/**
 * 接口的返回结果：返回码、提示信息与附加信息
 */
public class ReturnMessage {

	private int returnCode; //0为成功
	private String message; //提示信息
	private JSONObject info; //附加信息

	/**
	 * @return the returnCode
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the info
	 */
	public JSONObject getInfo() {
		return info;
	}

	/**
	 * @param info the info to set
	 */
	public void setInfo(JSONObject info) {
		this.info = info;
	}
}
