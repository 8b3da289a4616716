/*
 * Robolectric tests of isconnect's network check, its alert dialog and its HTTP fetch against a
 * local server. JUnit makes a new test instance per method, so each test gets its own activity and
 * isconnect.
 */
package com.elriria.utils_adapters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class isconnectTest
{
	Activity a = Robolectric.setupActivity(Activity.class);
	isconnect c = new isconnect(a, a);

	@Test
	public void isConnected()
	{
		assertTrue(c.isConnected());
		// Clearing the shadowed active network is what turns isConnected from true to false.
		shadowOf((ConnectivityManager) a.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(c.isConnected());
	}

	@Test
	public void msg()
	{
		c.msg("hi", "ok");
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("hi", shadowOf(d).getMessage());
		Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("ok", b.getText());
		b.performClick();
		// The click's dismissal is queued on the main looper, so idle it before checking
		// isShowing.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
	}

	@Test
	public void conectt() throws Exception
	{
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", x -> { x.sendResponseHeaders(200, 5); x.getResponseBody().write("hello".getBytes()); x.close(); });
		s.start();
		String u = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
		// The served body "hello" is five bytes, matching the declared length and the expected
		// result.
		assertEquals(5, c.conectt(u));
		assertEquals(u, c.httpGet.getURI().toString());
		s.stop(0);
		// With the server stopped the same URL must give 0.
		assertEquals(0, c.conectt(u));
	}
}
