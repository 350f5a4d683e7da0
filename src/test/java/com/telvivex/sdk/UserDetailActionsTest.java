/*
 * Exercises the card's actions against StubApiServer. Most tests sign in through CardHost, open a
 * card, click a view, and then check both what the card shows and what the server's Account
 * objects now hold. Tests also edit those accounts mid-test to make the next request fail. Where
 * no toast marks a reply, they read stub.answered, the server's count of handled requests.
 */
package com.telvivex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivex.sdk.stub.StubApiServer;
import com.telvivex.sdk.util.Utility;

import java.io.ByteArrayInputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The card's actions (follows, cars, packages, the album and the avatar) through ApiClient and the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActionsTest {

	private StubApiServer stub;
	/**
	 * These are the server's live accounts, so writing to them changes the next answer:
	 * user.balance = 100 makes car/care refuse a car costing 4000 a month.
	 */
	private StubApiServer.Account user;
	private StubApiServer.Account host;

	@Before
	public void setUp() throws Exception {
		stub = CardHost.start();
		user = stub.accounts.get(StubApiServer.USER);
		host = stub.accounts.get(StubApiServer.HOST);
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	/** Waits for the next toast and gives its text. */
	private static String toast(Runnable action) {
		// The count is read before the action so that a toast shown earlier cannot end the wait;
		// the text returned is simply the latest toast's.
		final int shown = ShadowToast.shownToastCount();
		action.run();
		CardHost.await(() -> ShadowToast.shownToastCount() > shown);
		return ShadowToast.getTextOfLatestToast();
	}

	private static View item(Activity card, int id, int position) {
		// getChildAt counts laid-out children, not adapter positions; the two agree only while
		// position 0 is the first visible item.
		return ((AdapterView<?>) card.findViewById(id)).getChildAt(position);
	}

	public static class HostAppCard extends UserDetailBaseBkActivity {
		int loginAlerts;

		@Override
		public void showLoginAlert() {
			loginAlerts++;
		}
	}

	@Test
	public void followThenUnfollowAHost() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(CardHost.user(stub, StubApiServer.HOST));
		final Button attBtn = (Button) card.findViewById(R.id.attention_btn);

		assertEquals("新增关注成功!", toast(attBtn::performClick));
		assertEquals("取消关注", attBtn.getText().toString());
		assertTrue(user.follows.contains(StubApiServer.HOST));
		assertEquals("com.telvivex.attchange",
				shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

		assertEquals("取消关注成功!", toast(attBtn::performClick));
		assertEquals("+加关注", attBtn.getText().toString());
		assertFalse(user.follows.contains(StubApiServer.HOST));
		// Each successful change sends one broadcast, so a follow plus an unfollow gives 2.
		assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

		// followed elsewhere meanwhile: the server refuses and nothing changes
		user.follows.add(StubApiServer.HOST);
		// With HOST already in follows, the button still offers to follow, so the click sends
		// attention/add and the server refuses with 已经关注过了. No toast is awaited here, so the rise
		// in answered marks the reply.
		int answered = stub.answered;
		attBtn.performClick();
		CardHost.await(() -> stub.answered > answered);
		assertEquals("+加关注", attBtn.getText().toString());
		assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
	}

	@Test
	public void notSignedInTheFollowButtonAsksForLogin() {
		Intent intent = new Intent().putExtra("userDetail", CardHost.user(stub, StubApiServer.HOST));
		HostAppCard card = Robolectric.buildActivity(HostAppCard.class, intent).setup().get();
		int answered = stub.answered;
		card.findViewById(R.id.attention_btn).performClick();
		assertEquals(1, card.loginAlerts);
		assertEquals(answered, stub.answered);
		assertTrue(host.follows.isEmpty() && user.follows.isEmpty());
	}

	@Test
	public void setTheCurrentCar() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(Utility.user);
		int answered = stub.answered;

		// Item 0 is 法拉利, carId 1, with 12 days left, so car/set passes the server's expiry check.
		assertEquals("设置成功!", toast(item(card, R.id.carGridView, 0)::performClick));
		assertEquals(1, Utility.user.getCarInfo().getCarID());
		assertEquals(1, user.carId);
		// Two requests past the count: car/set, then the car/list reread.
		CardHost.await(() -> stub.answered == answered + 2); // the list is read again

		// the car is gone from the server: its message shows
		user.cars.remove(0);
		assertEquals("没有这辆座驾", toast(item(card, R.id.carGridView, 0)::performClick));
	}

	@Test
	public void maintainAnExpiredCar() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(Utility.user);

		// Item 1 is 兰博基尼, with effectDay -3 and a price of 4000 a month. car/care charges
		// monthPrice times monthNum, so a balance of 100 is refused and the days stay at -3.
		user.balance = 100;
		item(card, R.id.carGridView, 1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定维护该汽车?", shadowOf(dialog).getMessage().toString());
		assertEquals("点券不足，请先充值", toast(dialog.getButton(DialogInterface.BUTTON_POSITIVE)::performClick));
		assertEquals(-3, user.cars.get(1).effectDay);

		// One month from a balance of 5000: 5000 - 4000 leaves 1000, and -3 + 30 gives 27 days.
		user.balance = 5000;
		item(card, R.id.carGridView, 1).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("维护成功!", toast(dialog.getButton(DialogInterface.BUTTON_POSITIVE)::performClick));
		assertEquals(27, user.cars.get(1).effectDay);
		final TextView account = (TextView) card.findViewById(R.id.user_acount_num);
		CardHost.await(() -> "点券：1000".equals(account.getText().toString()));
		CardHost.await(() -> "剩余27天".equals(((TextView) item(card, R.id.carGridView, 1).findViewById(R.id.car_day)).getText().toString()));
	}

	@Test
	public void usePackageItems() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(Utility.user);
		final Gallery gallery = (Gallery) card.findViewById(R.id.gallery);
		View flowers = item(card, R.id.gallery, 0);
		TextView count = (TextView) flowers.findViewById(R.id.package_num);

		// The flowers are seeded as 5 at 100 points each. package/send adds num × points to the
		// receiver and returns the new total, 3200 + 100 = 3300, so the receiver here is the
		// signed-in user.
		assertEquals("获得3300", toast(() -> gallery.performItemClick(flowers, 0, 0)));
		assertEquals(View.VISIBLE, flowers.findViewById(R.id.plus_one).getVisibility());
		assertEquals(" 还差 1700 点券", ((TextView) card.findViewById(R.id.rich_diff)).getText().toString());
		assertEquals(3300, user.levelpoint);
		assertEquals("5朵", count.getText().toString());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("4朵", count.getText().toString());
		assertEquals(4, user.packs.get(0).num);

		// the last horn: the package empties and the list is read again
		int answered = stub.answered;
		// Item 1 is the single 喇叭, worth 0 points. Sending it takes num to 0, so the server drops
		// the package and answers subpackage 1, with no points added.
		gallery.performItemClick(item(card, R.id.gallery, 1), 1, 1);
		CardHost.await(() -> Utility.packageBoList.size() == 1);
		assertEquals(answered + 2, stub.answered);
		assertEquals(1, user.packs.size());

		// the server no longer holds the flowers: its message shows
		user.packs.get(0).num = 0;
		assertEquals("包裹数量不足", toast(() -> gallery.performItemClick(item(card, R.id.gallery, 0), 0, 0)));
	}

	@Test
	public void aPhotoOpensTheAlbumThere() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(CardHost.user(stub, StubApiServer.HOST));
		Gallery gallery = (Gallery) card.findViewById(R.id.gallery);
		gallery.performItemClick(gallery.getChildAt(1), 1, 1);

		Intent next = shadowOf(card).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next).setup().get();
		Gallery photos = (Gallery) album.findViewById(R.id.gallery);
		assertEquals(2, photos.getAdapter().getCount());
		assertEquals(host.photos.get(1), photos.getAdapter().getItem(photos.getSelectedItemPosition()));
		assertEquals(1, photos.getSelectedItemPosition());
	}

	@Test
	public void uploadAnAlbumPhoto() throws Exception {
		// Signed in as the host, the owner's gallery holds two photos and an add tile at position
		// 2.
		CardHost.signIn(stub, StubApiServer.HOST);
		UserDetailBaseBkActivity card = CardHost.open(Utility.user);
		Gallery gallery = (Gallery) card.findViewById(R.id.gallery);
		gallery.performItemClick(gallery.getChildAt(2), 2, 2); // the add tile
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(card).getNextStartedActivityForResult().intent.getAction());

		card.findViewById(R.id.user_album_upload).performClick();
		Intent picker = shadowOf(card).getNextStartedActivityForResult().intent;
		assertEquals("image/jpeg", picker.getType());
		byte[] photo = "a picked photo".getBytes("UTF-8");
		Uri uri = Uri.parse("content://gallery/photo/7");
		// The shadow resolver serves these bytes for the uri, and receiveResult hands the uri back
		// as an OK result of the picker request.
		shadowOf(card.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
		shadowOf(card).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

		CardHost.await(() -> host.photos.size() == 3);
		// upload/album stores the file as id_count.jpg and appends baseUrl + img/ + name. Cutting
		// off baseUrl and the 4 characters of img/ gives the images key, 10001_0.jpg if nothing
		// was stored before. The server refuses an album upload whose sign differs from its MD5 of
		// the other fields, so the third photo also shows that the client's signature matched.
		assertArrayEquals(photo, stub.images.get(host.photos.get(2).substring(stub.baseUrl().length() + 4)));
	}

	@Test
	public void aCameraPictureBecomesTheAvatar() {
		CardHost.signIn(stub, StubApiServer.USER);
		UserDetailBaseBkActivity card = CardHost.open(Utility.user);
		Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		card.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("data", picture));

		// upload/avatar has no sign check on the server and sets user.avatar to the stored file's
		// URL, whose key is found as above.
		CardHost.await(() -> user.avatar != null);
		assertTrue(stub.images.get(user.avatar.substring(stub.baseUrl().length() + 4)).length > 0);
		assertEquals(picture, Utility.getAvaterBitmapTemp());
		assertEquals(picture, ((BitmapDrawable) ((ImageView) card.findViewById(R.id.user_avatar)).getDrawable()).getBitmap());
	}

	@Test
	public void theCarGridComesFromTheServer() {
		CardHost.signIn(stub, StubApiServer.USER);
		// car/list answers with the cars of the account named by userId. The single 宝马 therefore
		// shows that the visitor's card asked for the host's cars rather than the user's two.
		GridView grid = (GridView) CardHost.open(CardHost.user(stub, StubApiServer.HOST)).findViewById(R.id.carGridView);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("宝马", ((TextView) grid.getChildAt(0).findViewById(R.id.car_name)).getText().toString());
	}
}
