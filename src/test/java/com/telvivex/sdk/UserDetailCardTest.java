/*
 * Opens the card for a visitor and for an owner and checks what it shows from the accounts
 * StubApiServer seeds. A visitor sees levels, fans, cars and the follow button, while an owner
 * sees editing, balance, packages and upload controls. Text is checked with containsAll over the
 * list CardHost.texts gives for the window, so order and extra text do not matter; images are
 * checked by the resource they came from.
 */
package com.telvivex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.telvivex.sdk.dal.User;
import com.telvivex.sdk.stub.StubApiServer;
import com.telvivex.sdk.util.Utility;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card as a host app opens it, for a visitor and for its owner.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailCardTest {

	private StubApiServer stub;

	@Before
	public void setUp() throws Exception {
		stub = CardHost.start();
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	private static int image(View card, int id) {
		// Robolectric's shadow records the resource id a drawable was built from, so images are
		// compared as R.drawable ids.
		return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void visitorSeesTheHostsCard() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(CardHost.user(stub, StubApiServer.HOST));
		View root = card.getWindow().getDecorView();

		// 粉丝(1) comes from the server's seed, where only NEWBIE follows HOST. 相册(数量2), 共 1 辆 and
		// 剩余30天 match the host's two photos and its one car with 30 days.
		assertTrue(CardHost.texts(root).containsAll(Arrays.asList("主播小美", "ID:10001", "关注(0)", "粉丝(1)", "直播中...",
				"+加关注", " 还差 8000 积分", " 还差 12000 点券", "相册(数量2)", "TA的座驾", "共 1 辆", "宝马", "剩余30天")));
		assertEquals(View.GONE, root.findViewById(R.id.edit_btn).getVisibility());
		assertEquals(View.GONE, root.findViewById(R.id.user_acount_line).getVisibility());
		assertEquals(View.GONE, root.findViewById(R.id.user_album_upload).getVisibility());
		// INVISIBLE, unlike the GONE views, keeps the buy button's space.
		assertEquals(View.INVISIBLE, root.findViewById(R.id.buy_car_btn).getVisibility());
		assertEquals(R.drawable.xiu_vip_5, image(root, R.id.vip_pic));
		assertEquals(R.drawable.xiu_star_3, image(root, R.id.star_img1));
		assertEquals(R.drawable.xiu_star_4, image(root, R.id.star_img2));
		assertEquals(R.drawable.xiu_rich_2, image(root, R.id.rich_img1));
		assertEquals(R.drawable.xiu_rich_3, image(root, R.id.rich_img2));
		assertEquals(60, ((ProgressBar) root.findViewById(R.id.star_ProgressBar)).getProgress());
		assertEquals(40, ((ProgressBar) root.findViewById(R.id.rich_ProgressBar)).getProgress());
		// Two items and no add tile, which only the owner's gallery gets.
		assertEquals(2, ((Gallery) root.findViewById(R.id.gallery)).getAdapter().getCount());
	}

	@Test
	public void ownersSeeTheirAccountPackagesAndAlbum() {
		CardHost.signIn(stub, StubApiServer.USER);
		View root = CardHost.open(Utility.user).getWindow().getDecorView();
		// 点券：5000 is the seeded balance, and 5朵 and 1个 are the packages' num and unit. 兰博基尼 is
		// seeded with effectDay -3 and shows 已过期 in place of a day count.
		assertTrue(CardHost.texts(root).containsAll(Arrays.asList("小明", "ID:20002", "点券：5000", "充值", "包裹(数量2)",
				"5朵", "1个", "我的座驾", "共 2 辆", "购买座驾", "法拉利", "剩余12天", "兰博基尼", "已过期")));
		assertEquals(View.VISIBLE, root.findViewById(R.id.edit_btn).getVisibility());
		assertEquals(View.GONE, root.findViewById(R.id.attention_btn).getVisibility());
		assertEquals(View.GONE, root.findViewById(R.id.fans_text).getVisibility());
		assertEquals(View.GONE, root.findViewById(R.id.host_line1).getVisibility());
		assertEquals(2, ((GridView) root.findViewById(R.id.carGridView)).getAdapter().getCount());

		// Signing in again as HOST changes Utility.user, so this open gives the host's own card.
		CardHost.signIn(stub, StubApiServer.HOST);
		root = CardHost.open(Utility.user).getWindow().getDecorView();
		List<String> shown = CardHost.texts(root);
		assertTrue(shown.containsAll(Arrays.asList("相册(数量2)", "上传图片", "我的座驾")));
		// The host is seeded as online, yet its own card shows no live status.
		assertFalse(shown.contains("直播中..."));
		assertEquals(View.GONE, root.findViewById(R.id.user_acount_line).getVisibility());
		// two photos and the add tile
		assertEquals(3, ((Gallery) root.findViewById(R.id.gallery)).getAdapter().getCount());
	}

	@Test
	public void withoutCarsOrPackagesTheTipsShow() {
		CardHost.signIn(stub, StubApiServer.USER);
		// NEWBIE has isonline 0 like the offline host in the next test, yet no 未开播... shows on its
		// card, while the host's card does show it.
		List<String> shown = CardHost.texts(CardHost.open(CardHost.user(stub, StubApiServer.NEWBIE)).getWindow().getDecorView());
		assertTrue(shown.containsAll(Arrays.asList("TA的座驾", "共 0 辆", "TA目前还没有自己的座驾...")));
		assertFalse(shown.contains("未开播..."));

		CardHost.signIn(stub, StubApiServer.NEWBIE);
		shown = CardHost.texts(CardHost.open(Utility.user).getWindow().getDecorView());
		assertTrue(shown.containsAll(Arrays.asList("包裹(数量0)", "您暂无包裹!", "您目前还没有自己的座驾，去买车点击我!")));
	}

	@Test
	public void offlineHostShowsNotLiveAndAFollowedOneOffersUnfollow() {
		// These are changed before the card opens. With USER following too, HOST has two fans,
		// USER and NEWBIE, and the button offers to unfollow.
		stub.accounts.get(StubApiServer.HOST).isonline = 0;
		stub.accounts.get(StubApiServer.USER).follows.add(StubApiServer.HOST);
		CardHost.signIn(stub, StubApiServer.USER);
		List<String> shown = CardHost.texts(CardHost.open(CardHost.user(stub, StubApiServer.HOST)).getWindow().getDecorView());
		assertTrue(shown.containsAll(Arrays.asList("未开播...", "取消关注", "粉丝(2)")));
	}

	@Test
	public void theCardClosesWithoutAUser() {
		// No sign-in here. The card is built straight from an intent with no extras, with an
		// unrelated extra, or with a User whose id was never set, and each must finish during
		// setup.
		assertTrue(Robolectric.buildActivity(UserDetailBaseBkActivity.class, new Intent()).setup().get().isFinishing());
		Intent other = new Intent().putExtra("other", 1);
		assertTrue(Robolectric.buildActivity(UserDetailBaseBkActivity.class, other).setup().get().isFinishing());
		Intent noId = new Intent().putExtra("userDetail", new User());
		assertTrue(Robolectric.buildActivity(UserDetailBaseBkActivity.class, noId).setup().get().isFinishing());
	}

	@Test
	public void editButtonAndOwnAvatarOpenTheEditor() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(Utility.user);
		card.findViewById(R.id.edit_btn).performClick();
		Intent next = shadowOf(card).getNextStartedActivity();
		assertEquals(UserEditActivity.class.getName(), next.getComponent().getClassName());
		// The edit button finishes the card, so another one is opened for the avatar click.
		assertTrue(card.isFinishing());

		card = CardHost.open(Utility.user);
		card.findViewById(R.id.user_avatar).performClick();
		next = shadowOf(card).getNextStartedActivity();
		assertEquals(UserEditActivity.class.getName(), next.getComponent().getClassName());
		UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class, next).setup().get();
		// The editor opened from the avatar shows the nickname 小明.
		assertTrue(CardHost.texts(edit.getWindow().getDecorView()).contains("小明"));

		card = CardHost.open(CardHost.user(stub, StubApiServer.HOST));
		card.findViewById(R.id.user_avatar).performClick();
		assertEquals(null, shadowOf(card).getNextStartedActivity());
		assertFalse(card.isFinishing());
	}
}
