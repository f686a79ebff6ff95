/*
 * Keeps a CID string in TinyDB-backed storage through a lazily created singleton. getCID reads the
 * stored value or falls back to DEFAULT_CID. tearCID parses a new value out of a referrer, saves
 * it, and posts it on the EventBus default bus as a SharedPrefsEvent.CID.
 */
package com.privomex.browser;

import android.content.Context;

import com.privomex.browser.rateapp.TinyDB;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;

public class CIDManager extends TinyDB {

	private static final String CID_KEY = "cidKey";
	public static final String DEFAULT_CID = "5222";
	private static CIDManager instance = null;
	private String mCID;
	
	/**
	 * The instance is built from the first context passed in, and later calls return that same
	 * instance whatever context they pass.
	 */
	public static CIDManager getInstance(Context context) {
		if (instance == null)
			instance = new CIDManager(context);

		return instance;
	}
	
	private CIDManager(Context context) {
		super(context);
		mCID = getCID();
	}
	
	public String getCID() {
		String str = getString(CID_KEY);
		// An empty stored string yields DEFAULT_CID, so callers never get an empty CID back.
		if (str.matches("")){
			str = DEFAULT_CID;
		}
		return str;
	}
	
	/**
	 * URL-decodes the referrer and parses the text after its last underscore. For example,
	 * "utm%3Dpromo_007" decodes to "utm=promo_007" and gives 7, which is stored as "7". With no
	 * underscore, lastIndexOf returns -1 and the whole string is parsed. Zero, negative numbers,
	 * non-numeric text and decode errors leave the stored CID unchanged.
	 */
	public void tearCID(String referrer) {
		try {
			String ref = URLDecoder.decode(referrer, "UTF-8");
			int lIndex = ref.lastIndexOf("_");

			if (ref.length() > lIndex) {
				int cid = Integer.parseInt(ref.substring(lIndex + 1));
				if (cid > 0) {
					String cidS = "" + cid;
					putString(CID_KEY, cidS);
					EventBus.getDefault().post(new SharedPrefsEvent(SharedPrefsEvent.CID, cidS));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
