/*
 * Fetches trending search terms for the device's region. The network country ISO code is mapped
 * through a fixed table to a numeric string key, and unknown codes map to "0". The trends JSON is
 * fetched through ServiceHandler, and up to maxResults strings are copied from the array under
 * that key. getSuggestions refuses to run on the main looper thread, so callers must invoke it
 * from a background thread.
 */
package com.privomex.browser;

import android.content.Context;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrendCountries {
	private static final String url = "http://hawttrends.appspot.com/api/terms/";

	/**
	 * Builds a new map on every call. Keys are lowercase two-letter country codes plus "all";
	 * values are used as key names in the response JSON.
	 */
	private static Map<String, String> buildCountryList() {
		Map<String, String> regions = new HashMap<String, String>();
		regions.put("all", "0");
		regions.put("us", "1");
		regions.put("in", "3");
		regions.put("jp", "4");
		regions.put("sg", "5");
		regions.put("il", "6");
		regions.put("au", "8");
		regions.put("hk", "10");
		regions.put("tw", "12");
		regions.put("ca", "13");
		regions.put("ru", "14");
		regions.put("de", "15");
		regions.put("fr", "16");
		regions.put("nl", "17");
		regions.put("br", "18");
		regions.put("id", "19");
		regions.put("mx", "21");
		regions.put("kr", "23");
		regions.put("tr", "24");
		regions.put("ph", "25");
		regions.put("es", "26");
		regions.put("it", "27");
		regions.put("vn", "28");
		regions.put("eg", "29");
		regions.put("ar", "30");
		regions.put("pl", "31");
		regions.put("co", "32");
		regions.put("th", "33");
		regions.put("my", "34");
		regions.put("ua", "35");
		regions.put("sa", "36");
		regions.put("ke", "37");
		regions.put("cl", "38");
		regions.put("ro", "39");
		regions.put("za", "40");
		regions.put("be", "41");
		regions.put("se", "42");
		regions.put("cz", "43");
		regions.put("at", "44");
		regions.put("hu", "45");
		regions.put("ch", "46");
		regions.put("pt", "47");
		regions.put("gr", "48");
		regions.put("dk", "49");
		regions.put("fi", "50");
		regions.put("no", "51");
		regions.put("ng", "52");
		return regions;
	}

	private static String getCountryTrendNumber(String countryIso) {
		Map<String, String> countryList = buildCountryList();
		// An unlisted code such as "gb", an empty code or a null code gets no match and falls back
		// to "0", the same key as "all".
		String countryNumber = countryList.get(countryIso);
		if (countryNumber == null)
			countryNumber = "0";

		return countryNumber;
	}

	private static String getNetworkCountryTrendNumber(Context context) {

		TelephonyManager tm = (TelephonyManager) context 
				.getSystemService(Context.TELEPHONY_SERVICE);

		String countryCodeValue = tm.getNetworkCountryIso();
		return getCountryTrendNumber(countryCodeValue);
	}

	public static String[] getSuggestions(Context context, int maxResults) throws Exception {
		// Rejects main-thread callers with NetworkOnMainThreadException before any request is
		// made.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new NetworkOnMainThreadException();
		}
		
		// The array has fixed length maxResults, so slots past the returned terms stay null. For
		// example, maxResults 10 with 4 terms leaves results[4] through results[9] null. A
		// maxResults of 0 returns an empty array, and a negative value throws
		// NegativeArraySizeException.
		String[] results = new String[maxResults];
		ServiceHandler sh = new ServiceHandler();
		String jsonStr = sh.makeServiceCall(url, 1);
		
		if (jsonStr != null) {
			JSONObject jsonObject = new JSONObject(jsonStr);
			String countryNumber = getNetworkCountryTrendNumber(context);
			// Throws JSONException if the response lacks this country's key; it reaches the
			// caller.
			JSONArray jsonArray = jsonObject.getJSONArray(countryNumber);
			// The loop is bounded by both the array length and maxResults, so neither the source
			// nor the destination can overflow.
			for (int i = 0; i < jsonArray.length() && i < maxResults; i++) {
				results[i] = jsonArray.getString(i);
			}

		} else {
			// A null response gives a null result instead of an array, so callers must handle both
			// a null return and null entries.
			results = null;
		}

		return results;
	}
}
