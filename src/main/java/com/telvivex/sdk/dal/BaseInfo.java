package com.telvivex.sdk.dal;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds settings parsed from a JSON object, with fixed fallbacks, plus a result code and message
 * that neither constructor sets.
 */
public class BaseInfo implements Serializable {


    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 4467805861757916136L;
	private String	message;
	private int		returnCode;
	
	private int latestGiftVersion;
	private String avatarPath;
	private int rmbScale;
	private int handselScale;
	private int ipType;
	private int latestGiftVersion51;
	private int latestGiftVersion55;
	private int latestGiftVersion98;
	private String welcomeImgage;
	private String eggIp;
	private int eggPort;
	private int unionScale;
	private int isShowFan;
	private int freePackageId;

	
	/**
	 * Fallbacks used when no JSON is available. isShowFan is 0 here but 1 when the JSON lacks it.
	 */
	public BaseInfo() {
		this.latestGiftVersion = 2;
		this.avatarPath = "http://www.avatar-host.example/";
		this.rmbScale = 2000;
		this.handselScale = 0;
		this.ipType = 0;
		this.latestGiftVersion51 = 1;
		this.latestGiftVersion55 = 1;
		this.latestGiftVersion98 = 1;
		this.welcomeImgage = "";
		this.eggIp = "203.0.113.10";
		this.eggPort = 9908;
		this.unionScale = 1200;
		this.isShowFan = 0;
		this.freePackageId = 1066;
	}
	
	/**
	 * Fields are filled in order. A missing required key or a bad value throws
	 * IllegalArgumentException, so no half-filled settings come back. Optional keys that are absent
	 * stay 0 or null, not the no-arg defaults; for example, latestGiftVersion51 is 0 rather than 1.
	 */
	public BaseInfo(JSONObject jsonObject) {
		try {
			// These five keys are required.
			this.latestGiftVersion	= jsonObject.getInt("latestGiftVersion");
			this.avatarPath			= jsonObject.getString("avatarPath");
			this.rmbScale			= jsonObject.getInt("rmbScale");
			this.handselScale		= jsonObject.getInt("handselScale");
			this.ipType				= jsonObject.getInt("ipType");
			if (jsonObject.has("latestGiftVersion51")) this.latestGiftVersion51 = jsonObject.getInt("latestGiftVersion51");
			if (jsonObject.has("latestGiftVersion55")) this.latestGiftVersion55 = jsonObject.getInt("latestGiftVersion55");
			if (jsonObject.has("latestGiftVersion98")) this.latestGiftVersion98 = jsonObject.getInt("latestGiftVersion98");
			if (jsonObject.has("welcomeImgage")) this.welcomeImgage = jsonObject.getString("welcomeImgage");
			// The defaults are set before the check, so a JSON without eggIp still gets a usable
			// address and port.
			this.eggIp = "203.0.113.10";
			this.eggPort = 9908;
			if (jsonObject.has("eggIp")) {
				this.eggIp = jsonObject.getString("eggIp");
				// eggPort is required once eggIp is present.
				this.eggPort = jsonObject.getInt("eggPort");
			}
			if (jsonObject.has("unionScale")) this.unionScale = jsonObject.getInt("unionScale");
			// An absent isShowFan means 1 here.
			if (jsonObject.has("isShowFan")) {
				this.isShowFan = jsonObject.getInt("isShowFan");
			}else{
				this.isShowFan = 1;
			}
			// freePackageId is assigned only after all earlier reads succeed.
			this.freePackageId = 1066;
			if (jsonObject.has("freePackageId")) {
				this.freePackageId = jsonObject.getInt("freePackageId");
			}
			
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	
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
	 * @return the latestGiftVersion
	 */
	public int getLatestGiftVersion() {
		return latestGiftVersion;
	}

	
	/**
	 * @param latestGiftVersion the latestGiftVersion to set
	 */
	public void setLatestGiftVersion(int latestGiftVersion) {
		this.latestGiftVersion = latestGiftVersion;
	}

	
	/**
	 * @return the avatarPath
	 */
	public String getAvatarPath() {
		return avatarPath;
	}

	
	/**
	 * @param avatarPath the avatarPath to set
	 */
	public void setAvatarPath(String avatarPath) {
		this.avatarPath = avatarPath;
	}

	
	/**
	 * @return the rmbScale
	 */
	public int getRmbScale() {
		return rmbScale;
	}

	
	/**
	 * @param rmbScale the rmbScale to set
	 */
	public void setRmbScale(int rmbScale) {
		this.rmbScale = rmbScale;
	}

	
	/**
	 * @return the handselScale
	 */
	public int getHandselScale() {
		return handselScale;
	}

	
	/**
	 * @param handselScale the handselScale to set
	 */
	public void setHandselScale(int handselScale) {
		this.handselScale = handselScale;
	}

	
	/**
	 * @return the ipType
	 */
	public int getIpType() {
		return ipType;
	}

	
	/**
	 * @param ipType the ipType to set
	 */
	public void setIpType(int ipType) {
		this.ipType = ipType;
	}

	
	/**
	 * @return the latestGiftVersion51
	 */
	public int getLatestGiftVersion51() {
		return latestGiftVersion51;
	}

	
	/**
	 * @param latestGiftVersion51 the latestGiftVersion51 to set
	 */
	public void setLatestGiftVersion51(int latestGiftVersion51) {
		this.latestGiftVersion51 = latestGiftVersion51;
	}

	
	/**
	 * @return the latestGiftVersion55
	 */
	public int getLatestGiftVersion55() {
		return latestGiftVersion55;
	}

	
	/**
	 * @param latestGiftVersion55 the latestGiftVersion55 to set
	 */
	public void setLatestGiftVersion55(int latestGiftVersion55) {
		this.latestGiftVersion55 = latestGiftVersion55;
	}

	
	/**
	 * @return the latestGiftVersion98
	 */
	public int getLatestGiftVersion98() {
		return latestGiftVersion98;
	}

	
	/**
	 * @param latestGiftVersion98 the latestGiftVersion98 to set
	 */
	public void setLatestGiftVersion98(int latestGiftVersion98) {
		this.latestGiftVersion98 = latestGiftVersion98;
	}

	
	/**
	 * @return the welcomeImgage
	 */
	public String getWelcomeImgage() {
		return welcomeImgage;
	}

	
	/**
	 * @param welcomeImgage the welcomeImgage to set
	 */
	public void setWelcomeImgage(String welcomeImgage) {
		this.welcomeImgage = welcomeImgage;
	}

	
	/**
	 * @return the eggIp
	 */
	public String getEggIp() {
		return eggIp;
	}

	
	/**
	 * @param eggIp the eggIp to set
	 */
	public void setEggIp(String eggIp) {
		this.eggIp = eggIp;
	}

	
	/**
	 * @return the eggPort
	 */
	public int getEggPort() {
		return eggPort;
	}

	
	/**
	 * @param eggPort the eggPort to set
	 */
	public void setEggPort(int eggPort) {
		this.eggPort = eggPort;
	}


	
	public int getUnionScale() {
		return unionScale;
	}


	
	public void setUnionScale(int unionScale) {
		this.unionScale = unionScale;
	}


	
	public int getIsShowFan() {
		return isShowFan;
	}


	
	public void setIsShowFan(int isShowFan) {
		this.isShowFan = isShowFan;
	}


	
	public int getFreePackageId() {
		return freePackageId;
	}


	
	public void setFreePackageId(int freePackageId) {
		this.freePackageId = freePackageId;
	}

}
