/*
 * Turns backend JSON replies into ReturnMessage, Car and PackageBo objects and a balance, through
 * one shared instance. No parse method throws: bad input becomes a -1 code, the list items read
 * before the error, or the current balance.
 */
package com.telvivex.sdk.data;

import com.telvivex.sdk.bo.PackageBo;
import com.telvivex.sdk.dal.Car;
import com.telvivex.sdk.dal.ReturnMessage;
import com.telvivex.sdk.util.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析后台返回的 JSON
 */
public class ApiData {

	private static ApiData instance;
	
	public static synchronized ApiData getInstance() {
		if (instance == null) {
			instance = new ApiData();
		}
		return instance;
	}
	
	/**
	 * 解析失败时返回码为 -1
	 */
	public ReturnMessage doGetReturnMessage(String content) {
		ReturnMessage msg = new ReturnMessage();
		try {
			// A null or non-JSON string throws here and ends in the catch, giving -1; a missing
			// returnCode does too.
			JSONObject json = new JSONObject(content);
			msg.setReturnCode(json.getInt("returnCode"));
			// A missing message becomes an empty string and a missing or non-object info becomes
			// null, neither failing.
			msg.setMessage(json.optString("message"));
			msg.setInfo(json.optJSONObject("info"));
		} catch (Exception e) {
			msg.setReturnCode(-1);
			msg.setMessage("数据错误");
		}
		return msg;
	}
	
	public ReturnMessage doBuyCarAction(String content) {
		return doGetReturnMessage(content);
	}
	
	public ReturnMessage doPackageSendAction(String content) {
		return doGetReturnMessage(content);
	}
	
	/**
	 * 用户的座驾，解析失败时为空列表
	 */
	public List<Car> getUserCarList(String content) {
		List<Car> carList = new ArrayList<Car>();
		try {
			// Any missing key, here or in an item, ends the loop; cars added before the bad item
			// are kept.
			JSONArray array = new JSONObject(content).getJSONArray("carList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				Car car = new Car();
				car.setCarID(json.getInt("carId"));
				car.setItemID(json.getInt("itemId"));
				car.setCarName(json.getString("carName"));
				car.setCarPic(json.getString("carPic"));
				car.setEffectDay(json.getInt("effectDay"));
				carList.add(car);
			}
		} catch (Exception e) {
			
		}
		return carList;
	}
	
	/**
	 * 包裹列表，解析失败时为空列表
	 */
	public List<PackageBo> doParsePackageBoList(String content) {
		// Same rule as the car list: a bad item stops reading and keeps the packages before it.
		List<PackageBo> packageBoList = new ArrayList<PackageBo>();
		try {
			JSONArray array = new JSONObject(content).getJSONArray("packageList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				PackageBo bo = new PackageBo();
				bo.setPackageId(json.getInt("packageId"));
				bo.setPackagePic(json.getString("packagePic"));
				bo.setPackageNum(json.getInt("packageNum"));
				bo.setPackageUnit(json.getString("packageUnit"));
				packageBoList.add(bo);
			}
		} catch (Exception e) {
			
		}
		return packageBoList;
	}
	
	/**
	 * 点券余额，解析失败时保持原值
	 */
	public long getUserAccount(String content) {
		try {
			return new JSONObject(content).getLong("amount");
		} catch (Exception e) {
			// Falls back to the cached balance, so a bad reply leaves Utility.amount unchanged
			// when assigned back.
			return Utility.amount;
		}
	}
}
