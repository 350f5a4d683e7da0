package com.telvivex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivex.sdk.bo.PackageBo;
import com.telvivex.sdk.dal.User;
import com.telvivex.sdk.data.ApiClient;
import com.telvivex.sdk.data.ApiData;
import com.telvivex.sdk.data.ApiHandler;
import com.telvivex.sdk.stub.StubApiServer;
import com.telvivex.sdk.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Does the host app's part for the tests and the start: runs the stand-in backend, signs a user in
 * and opens a card.
 */
public class CardHost {

	/** Starts a fresh stand-in, points ApiClient at it and signs out. */
	static StubApiServer start() throws Exception {
		StubApiServer stub = new StubApiServer();
		ApiClient.BASE_URL = stub.baseUrl();
		Utility.user = new User();
		Utility.IS_LOGIN = false;
		Utility.amount = 0;
		Utility.packageBoList = new ArrayList<PackageBo>();
		Utility.setAvaterBitmapTemp(null);
		return stub;
	}

	/** The profile the host app hands to the card, as the signed-in user sees it. */
	static User user(StubApiServer stub, int id) {
		StubApiServer.Account a = stub.accounts.get(id);
		StubApiServer.Account viewer = stub.accounts.get(Utility.user.getUserid());
		User user = new User();
		user.setUserid(a.id);
		user.setNickname(a.nickname);
		user.setAvarter(a.avatar);
		user.setSign(a.sign);
		user.setGrade(a.grade);
		user.setStarlevel(a.starlevel);
		user.setFlag(a.flag);
		user.setIsonline(a.isonline);
		user.setIsadd(viewer != null && viewer.follows.contains(id) ? 1 : 0);
		user.setAttentionNum(a.follows.size());
		user.setFansNum(stub.fans(id));
		user.setExp(a.exp);
		user.getLevelInfo().setLevelscore(a.levelscore);
		user.getLevelInfo().setLevelpoint(a.levelpoint);
		user.setProfileList(new ArrayList<String>(a.photos));
		return user;
	}

	/** Signs in: Utility's user, then the balance and the package list through ApiClient. */
	static void signIn(StubApiServer stub, int id) {
		Utility.user = user(stub, id);
		Utility.IS_LOGIN = true;
		final boolean[] answered = new boolean[2];
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", String.valueOf(id));
		ApiClient.getInstance().getUserAccount(new ApiHandler() {
			@Override
			public void onSuccess(String content) {
				Utility.amount = ApiData.getInstance().getUserAccount(content);
				answered[0] = true;
			}
		}, params);
		ApiClient.getInstance().doPackageGetAction(new ApiHandler() {
			@Override
			public void onSuccess(String content) {
				Utility.packageBoList = ApiData.getInstance().doParsePackageBoList(content);
				answered[1] = true;
			}
		}, params);
		await(() -> answered[0] && answered[1]);
	}

	/** Opens the card as a host app does and waits for the server's car list. */
	static UserDetailBaseBkActivity open(User user) {
		Intent intent = new Intent().putExtra("userDetail", user);
		final UserDetailBaseBkActivity card = Robolectric.buildActivity(UserDetailBaseBkActivity.class, intent).setup().get();
		await(() -> ((TextView) card.findViewById(R.id.car_no)).length() > 0);
		return card;
	}

	/** Idles the main looper until done, for ten seconds at most. */
	static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no answer in time");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every text a person sees on the view, in order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (!view.isShown()) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
