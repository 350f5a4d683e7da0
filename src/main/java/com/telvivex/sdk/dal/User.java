package com.telvivex.sdk.dal;

import java.io.Serializable;
import java.util.List;

/**
 * 用户资料：名片页通过 Intent 的 "userDetail" 接收
 */
public class User implements Serializable {

	private static final long serialVersionUID = -2178392140526302941L;

	private int userid; //用户ID
	private String nickname; //昵称
	private String avarter; //头像地址
	private String sign; //用户签名，请求时作为 usersign
	private int grade; //VIP等级
	private int starlevel; //主播星级，大于0即为主播
	private int flag; //用户标识，见 RoomUtils.getHostLevel
	private int isonline; //1为直播中
	private int isadd; //1为已关注
	private int inHostId; //当前所在房间的主播ID
	private int attentionNum; //关注数
	private int fansNum; //粉丝数
	private long exp; //经验
	private LevelInfo levelInfo = new LevelInfo(); //等级积分
	private List<String> profileList; //相册图片地址
	private Car carInfo; //当前座驾

	/**
	 * @return the userid
	 */
	public int getUserid() {
		return userid;
	}

	/**
	 * @param userid the userid to set
	 */
	public void setUserid(int userid) {
		this.userid = userid;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @param nickname the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @return the avarter
	 */
	public String getAvarter() {
		return avarter;
	}

	/**
	 * @param avarter the avarter to set
	 */
	public void setAvarter(String avarter) {
		this.avarter = avarter;
	}

	/**
	 * @return the sign
	 */
	public String getSign() {
		return sign;
	}

	/**
	 * @param sign the sign to set
	 */
	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * @return the grade
	 */
	public int getGrade() {
		return grade;
	}

	/**
	 * @param grade the grade to set
	 */
	public void setGrade(int grade) {
		this.grade = grade;
	}

	/**
	 * @return the starlevel
	 */
	public int getStarlevel() {
		return starlevel;
	}

	/**
	 * @param starlevel the starlevel to set
	 */
	public void setStarlevel(int starlevel) {
		this.starlevel = starlevel;
	}

	/**
	 * @return the flag
	 */
	public int getFlag() {
		return flag;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * @return the isonline
	 */
	public int getIsonline() {
		return isonline;
	}

	/**
	 * @param isonline the isonline to set
	 */
	public void setIsonline(int isonline) {
		this.isonline = isonline;
	}

	/**
	 * @return the isadd
	 */
	public int getIsadd() {
		return isadd;
	}

	/**
	 * @param isadd the isadd to set
	 */
	public void setIsadd(int isadd) {
		this.isadd = isadd;
	}

	/**
	 * @return the inHostId
	 */
	public int getInHostId() {
		return inHostId;
	}

	/**
	 * @param inHostId the inHostId to set
	 */
	public void setInHostId(int inHostId) {
		this.inHostId = inHostId;
	}

	/**
	 * @return the attentionNum
	 */
	public int getAttentionNum() {
		return attentionNum;
	}

	/**
	 * @param attentionNum the attentionNum to set
	 */
	public void setAttentionNum(int attentionNum) {
		this.attentionNum = attentionNum;
	}

	/**
	 * @return the fansNum
	 */
	public int getFansNum() {
		return fansNum;
	}

	/**
	 * @param fansNum the fansNum to set
	 */
	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	/**
	 * @return the exp
	 */
	public long getExp() {
		return exp;
	}

	/**
	 * @param exp the exp to set
	 */
	public void setExp(long exp) {
		this.exp = exp;
	}

	/**
	 * @return the levelInfo
	 */
	public LevelInfo getLevelInfo() {
		return levelInfo;
	}

	/**
	 * @param levelInfo the levelInfo to set
	 */
	public void setLevelInfo(LevelInfo levelInfo) {
		this.levelInfo = levelInfo;
	}

	/**
	 * @return the profileList
	 */
	public List<String> getProfileList() {
		return profileList;
	}

	/**
	 * @param profileList the profileList to set
	 */
	public void setProfileList(List<String> profileList) {
		this.profileList = profileList;
	}

	/**
	 * @return the carInfo
	 */
	public Car getCarInfo() {
		return carInfo;
	}

	/**
	 * @param carInfo the carInfo to set
	 */
	public void setCarInfo(Car carInfo) {
		this.carInfo = carInfo;
	}
}
