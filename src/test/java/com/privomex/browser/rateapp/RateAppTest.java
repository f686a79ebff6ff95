/*
 * Exercises RateApp, which keeps its schedule as epoch milliseconds in TinyDB under installDate,
 * nextRatePop, nextSharePop and nextPromotion and, on init, shows a rate or share AlertDialog once
 * one is due. Each test seeds those keys, builds with a 3-day start and 7-day interval, and
 * inspects the newest dialog and started activities through Robolectric's shadows. A final answer
 * sets the prompt's key to 0, and with nextRatePop at 0 the share prompt is shown instead.
 */
package com.privomex.browser.rateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    /**
     * Milliseconds in a day, the unit every scheduled time moves by.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Activity activity;
    private TinyDB db;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = new TinyDB(activity);
    }

    private void init() {
        new RateApp.Builder(activity).setAppTitle("Privomex")
                .setRateText("Enjoying it?").setRatePositiveText("Rate").setRateNegativeText("Later")
                .setRateDismissText("Never").setShareText("Tell friends").setSharePositiveText("Share")
                .setShareNegativeText("Later").setShareDismissText("Never").setShareContentText("Try it")
                .setInitialDaysToStart(3).setDaysInterval(7).build().init();
    }

    private AlertDialog shownDialog(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Button clicks dismiss through a posted message, so the looper is idled before checking
        // that the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private AlertDialog dueRate() {
        // Time 1 is long past, so both prompts are due; the rate dialog is the one shown.
        db.putLong("installDate", 1);
        db.putLong("nextRatePop", 1);
        db.putLong("nextSharePop", 1);
        init();
        return shownDialog("Rate Privomex");
    }

    @Test
    public void firstRunStoresTheScheduleAndShowsNothing() {
        init();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        long installed = db.getLong("installDate");
        assertTrue(installed > 0);
        // From installDate T: rate at T+3 days, the initial delay, share a day later at T+4,
        // promotion at T+5.
        assertEquals(installed + 3 * DAY, db.getLong("nextRatePop"));
        assertEquals(installed + 4 * DAY, db.getLong("nextSharePop"));
        assertEquals(installed + 5 * DAY, db.getLong("nextPromotion"));
    }

    @Test
    public void dueRateShowsRateAndItsButtonsAct() {
        long before = System.currentTimeMillis();
        click(dueRate(), DialogInterface.BUTTON_NEGATIVE);
        // Later moves rate one 7-day interval ahead and share 2 days ahead, and opens nothing.
        assertTrue(db.getLong("nextRatePop") >= before + 7 * DAY);
        assertTrue(db.getLong("nextSharePop") >= before + 2 * DAY);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The neutral and positive buttons both set nextRatePop to 0; positive also opens this
        // package's store page through a market: VIEW intent.
        click(dueRate(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(0, db.getLong("nextRatePop"));

        click(dueRate(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, db.getLong("nextRatePop"));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.privomex.browser", market.getDataString());
    }

    @Test
    public void ratePositiveWithoutAStoreAppStillTurnsRateOff() {
        // checkActivities(true) makes startActivity throw when nothing handles the intent, so this
        // covers a phone without a store app.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(dueRate(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, db.getLong("nextRatePop"));
    }

    @Test
    public void dueShareShowsShareAndSendsThroughAChooser() {
        db.putLong("installDate", 1);
        db.putLong("nextRatePop", 0);
        db.putLong("nextSharePop", 1);
        init();
        click(shownDialog("Share Privomex"), DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, db.getLong("nextSharePop"));
        assertEquals(0, db.getLong("nextRatePop"));
        // The started intent is a chooser carrying the SEND intent in EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Privomex", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\nTry it\nhttp://bit.ly/1M4OPhQ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareFromUserSendsTheUserLink() {
        RateApp.shareFromUser(activity, "Try it", "Privomex");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // shareFromUser ends the text with a different link than the scheduled share.
        assertEquals("\nTry it\nhttp://bit.ly/1Hqo0yn", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
