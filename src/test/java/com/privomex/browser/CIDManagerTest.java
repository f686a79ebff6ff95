/*
 * Checks CIDManager: getCID gives DEFAULT_CID until tearCID sees a referrer whose number after
 * src_ is positive, and percent-encoded referrers are read too. setUp nulls the private static
 * instance field by reflection so each test gets a fresh manager on that test's application.
 */
package com.privomex.browser;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CIDManagerTest {
	private CIDManager cidManager;

	@Before
	public void setUp() throws Exception {
		// The singleton outlives Robolectric's per-test application.
		Field instance = CIDManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		cidManager = CIDManager.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void defaultUntilAReferrerGivesTheCid() {
		assertEquals(CIDManager.DEFAULT_CID, cidManager.getCID());
		cidManager.tearCID("src_42");
		assertEquals("42", cidManager.getCID());
	}

	@Test
	public void onlyAPositiveNumericTailChangesTheCid() {
		cidManager.tearCID("src_abc");
		cidManager.tearCID("src_0");
		assertEquals(CIDManager.DEFAULT_CID, cidManager.getCID());
		// %3D and %5F are = and _, so this referrer reads as utm=src_17.
		cidManager.tearCID("utm%3Dsrc%5F17");
		assertEquals("17", cidManager.getCID());
	}
}
