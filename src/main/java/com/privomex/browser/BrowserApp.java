package com.privomex.browser;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application class, named in the manifest; holds the analytics Tracker.
 */
public class BrowserApp extends Application {

	// Placeholder property id; the project's own is not part of this code.
	private static final String PROPERTY_ID = "UA-00000000-0";
	private Tracker mTracker;

	/**
	 * Created on the first call and kept for the app's life.
	 */
	public synchronized Tracker getTracker() {
		// synchronized keeps two threads from each creating a Tracker; every later call returns
		// the first one.
		if (mTracker == null)
			mTracker = GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID);

		return mTracker;
	}
}
