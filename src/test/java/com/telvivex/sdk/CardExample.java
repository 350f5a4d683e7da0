package com.telvivex.sdk;

import com.telvivex.sdk.stub.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the stand-in backend, signs in as -Dlogin (the ordinary user by default), opens the
 * card of -Dcard (the host by default) and prints what it shows, a text a line.
 */
@RunWith(RobolectricTestRunner.class)
public class CardExample {

	@Test
	public void show() throws Exception {
		StubApiServer stub = CardHost.start();
		CardHost.signIn(stub, Integer.getInteger("login", StubApiServer.USER));
		UserDetailBaseBkActivity card = CardHost.open(CardHost.user(stub, Integer.getInteger("card", StubApiServer.HOST)));
		System.out.println("---- card ----");
		for (String text : CardHost.texts(card.getWindow().getDecorView())) {
			System.out.println(text);
		}
		stub.stop();
	}
}
