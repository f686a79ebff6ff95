/*
 * Sends the Play Store INSTALL_REFERRER broadcast and checks how the app handles it: the referrer
 * extra is stored in TinyDB, CIDManager takes its cid from it, SharedPrefsEvents for REFERRER then
 * CID are posted on the default EventBus, and an analytics event is logged under GAv4. The test
 * class subscribes through onEvent, registered in setUp and unregistered in tearDown so no
 * subscriber outlives its test.
 */
package com.privomex.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.privomex.browser.rateapp.TinyDB;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReferrerCatcherTest {
	private final List<SharedPrefsEvent> events = new ArrayList<SharedPrefsEvent>();

	public void onEvent(SharedPrefsEvent event) {
		events.add(event);
	}

	@Before
	public void setUp() throws Exception {
		// The singleton outlives Robolectric's per-test application.
		Field instance = CIDManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		EventBus.getDefault().register(this);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(this);
	}

	private void broadcast(Application app, Intent intent) {
		app.sendBroadcast(intent);
		// sendBroadcast only queues delivery; idling the main looper runs the receiver before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void installReferrerIsStoredPostedAndTracked() {
		Application app = RuntimeEnvironment.getApplication();
		TinyDB db = new TinyDB(app);

		broadcast(app, new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "src_42"));

		assertEquals("src_42", db.getString("referrer"));
		assertEquals("42", CIDManager.getInstance(app).getCID());
		assertEquals(2, events.size());
		assertEquals(SharedPrefsEvent.REFERRER, events.get(0).type);
		assertEquals("src_42", events.get(0).value);
		assertEquals(SharedPrefsEvent.CID, events.get(1).type);
		assertEquals("42", events.get(1).value);
		String hit = ShadowLog.getLogsForTag("GAv4").get(0).msg;
		// hit is the assert message, so a failure prints the logged line.
		assertTrue(hit, hit.contains("ec=referrer") && hit.contains("ea=install") && hit.contains("el=src_42"));

		events.clear();
		// Without the extra the stored referrer becomes "" and one event carries "", but the cid
		// stays 42, so an empty referrer does not reset it.
		broadcast(app, new Intent("com.android.vending.INSTALL_REFERRER"));

		assertEquals("", db.getString("referrer"));
		assertEquals("42", CIDManager.getInstance(app).getCID());
		assertEquals(1, events.size());
		assertEquals("", events.get(0).value);
	}
}
