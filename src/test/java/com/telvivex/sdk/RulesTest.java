/*
 * Unit tests pinning BaseInfo's defaults and JSON parsing, the current ParterEnum channel, the
 * rich and host level rules, and ApiData's handling of unreadable replies. None touches the
 * network or an activity.
 */
package com.telvivex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.telvivex.sdk.dal.BaseInfo;
import com.telvivex.sdk.data.ApiData;
import com.telvivex.sdk.util.Constants;
import com.telvivex.sdk.util.ParterEnum;
import com.telvivex.sdk.util.RoomUtils;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The app's settings and channel, and the level and parsing rules the card rests on.
 */
public class RulesTest {

	/**
	 * Left open without a closing brace so each test appends its own keys and closes it.
	 */
	private static final String SETTINGS = "{latestGiftVersion:5,avatarPath:'http://a/',rmbScale:100,handselScale:3,ipType:1";

	@Test
	public void baseInfoFallbacks() {
		// The no-argument constructor's defaults differ from those for keys absent in JSON: here
		// isShowFan is 0, latestGiftVersion51 is 1 and unionScale is 1200.
		BaseInfo info = new BaseInfo();
		assertEquals(2, info.getLatestGiftVersion());
		assertEquals(2000, info.getRmbScale());
		assertEquals(1, info.getLatestGiftVersion51());
		assertEquals("203.0.113.10", info.getEggIp());
		assertEquals(9908, info.getEggPort());
		assertEquals(1200, info.getUnionScale());
		assertEquals(0, info.getIsShowFan());
		assertEquals(1066, info.getFreePackageId());
	}

	@Test
	public void baseInfoParsesEveryKey() throws Exception {
		BaseInfo info = new BaseInfo(new JSONObject(SETTINGS + ",latestGiftVersion51:7,latestGiftVersion55:8,latestGiftVersion98:9,"
				+ "welcomeImgage:'w.png',eggIp:'127.0.0.1',eggPort:7000,unionScale:900,isShowFan:0,freePackageId:12}"));
		assertEquals(5, info.getLatestGiftVersion());
		assertEquals("http://a/", info.getAvatarPath());
		assertEquals(3, info.getHandselScale());
		assertEquals(1, info.getIpType());
		assertEquals(9, info.getLatestGiftVersion98());
		assertEquals("w.png", info.getWelcomeImgage());
		assertEquals("127.0.0.1", info.getEggIp());
		assertEquals(7000, info.getEggPort());
		assertEquals(900, info.getUnionScale());
		assertEquals(0, info.getIsShowFan());
		assertEquals(12, info.getFreePackageId());
	}

	@Test
	public void baseInfoWithOptionalKeysAbsent() throws Exception {
		// Absent optional keys give isShowFan 1, latestGiftVersion51 0 and unionScale 0, while
		// eggIp, eggPort and freePackageId match the no-argument constructor.
		BaseInfo info = new BaseInfo(new JSONObject(SETTINGS + "}"));
		assertEquals(0, info.getLatestGiftVersion51());
		assertNull(info.getWelcomeImgage());
		assertEquals("203.0.113.10", info.getEggIp());
		assertEquals(9908, info.getEggPort());
		assertEquals(0, info.getUnionScale());
		assertEquals(1, info.getIsShowFan());
		assertEquals(1066, info.getFreePackageId());
	}

	@Test
	public void baseInfoRefusesAMissingRequiredKey() throws Exception {
		// rmbScale is required: leaving it out must throw IllegalArgumentException rather than
		// fall back to a default.
		JSONObject noRmbScale = new JSONObject("{latestGiftVersion:5,avatarPath:'http://a/',handselScale:3,isShowFan:1}");
		assertThrows(IllegalArgumentException.class, () -> new BaseInfo(noRmbScale));

		// eggIp without eggPort is refused too
		JSONObject noEggPort = new JSONObject(SETTINGS + ",eggIp:'127.0.0.1',isShowFan:0}");
		assertThrows(IllegalArgumentException.class, () -> new BaseInfo(noEggPort));
	}

	@Test
	public void theCurrentChannelIsXc2015() {
		// Pins the channel getCurrentParter returns and its kind, id and description; a different
		// channel fails here.
		ParterEnum parter = ParterEnum.getCurrentParter();
		assertEquals(ParterEnum.xc2015, parter);
		assertEquals(98, parter.getKind());
		assertEquals(456819, parter.getParterId());
		assertEquals("秀场", parter.getDes());
	}

	@Test
	public void richLevelsFollowTheTable() {
		// Traced through the table: 999 stays below 1000 at level 0, while 20000 passes 1000, 5000
		// and 20000 to reach 3.
		assertEquals(0, RoomUtils.getRichLevel(0));
		assertEquals(0, RoomUtils.getRichLevel(999));
		assertEquals(1, RoomUtils.getRichLevel(1000));
		assertEquals(3, RoomUtils.getRichLevel(20000));
		// the top level stays inside RICH_LEVELS, with one more badge for the next
		int top = RoomUtils.getRichLevel(Long.MAX_VALUE);
		assertEquals(Constants.RICH_LEVELS.length - 1, top);
		assertEquals(Constants.RICH_URLS.length - 2, top);
	}

	@Test
	public void onlyHostsHaveAHostLevel() {
		assertEquals(0, RoomUtils.getHostLevel(0));
		// Only the sign is checked for hosts, not the exact level.
		assertTrue(RoomUtils.getHostLevel(1) > 0);
	}

	@Test
	public void unreadableAnswersGiveRefusalsAndEmptyLists() {
		// HTML and null both fail to parse and must give -1, not an exception.
		assertEquals(-1, ApiData.getInstance().doGetReturnMessage("<html>").getReturnCode());
		assertEquals(-1, ApiData.getInstance().doGetReturnMessage(null).getReturnCode());
		// Valid JSON without carList, and an empty string, both give empty lists.
		assertTrue(ApiData.getInstance().getUserCarList("{returnCode:1}").isEmpty());
		assertTrue(ApiData.getInstance().doParsePackageBoList("").isEmpty());
	}
}
