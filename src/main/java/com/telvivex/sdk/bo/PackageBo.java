package com.telvivex.sdk.bo;

/**
 * 包裹中的一种道具
 */
public class PackageBo {

	private int packageId; //道具ID
	private String packagePic; //图片地址
	private int packageNum; //数量
	private String packageUnit; //单位

	/**
	 * @return the packageId
	 */
	public int getPackageId() {
		return packageId;
	}

	/**
	 * @param packageId the packageId to set
	 */
	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	/**
	 * @return the packagePic
	 */
	public String getPackagePic() {
		return packagePic;
	}

	/**
	 * @param packagePic the packagePic to set
	 */
	public void setPackagePic(String packagePic) {
		this.packagePic = packagePic;
	}

	/**
	 * @return the packageNum
	 */
	public int getPackageNum() {
		return packageNum;
	}

	/**
	 * @param packageNum the packageNum to set
	 */
	public void setPackageNum(int packageNum) {
		this.packageNum = packageNum;
	}

	/**
	 * @return the packageUnit
	 */
	public String getPackageUnit() {
		return packageUnit;
	}

	/**
	 * @param packageUnit the packageUnit to set
	 */
	public void setPackageUnit(String packageUnit) {
		this.packageUnit = packageUnit;
	}
}
