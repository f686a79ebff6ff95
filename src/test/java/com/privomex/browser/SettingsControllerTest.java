/*
 * Checks that SettingsController's static clear-history flag reads true once after being set, then
 * false on the next read.
 */
package com.privomex.browser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsControllerTest {
	@Test
	public void clearHistoryIsTrueOnceThenFalse() {
		SettingsController.setClearHistory(true);
		assertTrue(SettingsController.getClearHistory());
		assertFalse(SettingsController.getClearHistory());
	}
}
