/*
 * Broadcast receiver that records an install referrer. It reads the "referrer" extra, saves it to
 * TinyDB under "referrer" and posts it as a SharedPrefsEvent.REFERRER. It then hands the referrer
 * to the CIDManager singleton to extract a CID. Finally it sends an analytics event with category
 * "referrer", action "install" and the referrer as label, through the BrowserApp tracker when one
 * exists.
 */
package com.privomex.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.privomex.browser.rateapp.TinyDB;

import de.greenrobot.event.EventBus;

public class ReferrerCatcher extends BroadcastReceiver {
	private static String referrer = "";
	public static final String CATEGORY = "referrer";
	public static final String ACTION = "install";
	public static final String URL = "http://stats.sample-vendor.example";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// The field is static, so it is reset here; an intent without extras then records an empty
		// referrer rather than the previous broadcast's value.
		referrer = "";
	
		Bundle extras = intent.getExtras();
	
		if (extras != null) {
			// Bundle.getString returns null when the key is absent, so a bundle without "referrer"
			// yields null here rather than "".
			referrer = extras.getString("referrer");
		}

		Log.i("JB_RC", "ref=" + referrer);

		TinyDB shared_prefs = new TinyDB(context.getApplicationContext());
		shared_prefs.putString("referrer", referrer);

		Log.i("JB_RC", "SP ref=" + shared_prefs.getString("referrer"));
		EventBus.getDefault().post(new SharedPrefsEvent(SharedPrefsEvent.REFERRER, referrer));

		// CIDManager stores the parsed CID under its own key, separate from the raw "referrer"
		// entry saved above.
		CIDManager cidManager = CIDManager.getInstance(context.getApplicationContext());
		cidManager.tearCID(referrer);

		Log.i("JB_RC", "CID=" + cidManager.getCID());

		// The cast requires the application class to be BrowserApp; any other class ends onReceive
		// with a ClassCastException before the analytics event is sent.
		BrowserApp application = (BrowserApp) context.getApplicationContext();
		Tracker t = application.getTracker();
		if (t == null)
			Log.i("GA", "t is null");
		else
			t.send(new HitBuilders.EventBuilder().setCategory(CATEGORY)
					.setAction(ACTION).setLabel(referrer).build());
	}
	private final String url_red = "market://details?id=com.privomex.browser&referrer=this%20is%20the%20referrer";
}
