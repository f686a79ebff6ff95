/*
 * Checks that JavaScriptInterface hands each page call to its SearchClickListener: onClick with
 * its URL, onHistoryClick and disableBanner as plain calls, and getTrendOffer and onBannerLoad
 * returning the listener's answers. The object is registered on a WebView as Android and read back
 * from Robolectric's shadow, so the test calls the very instance the page would.
 */
package com.privomex.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JavaScriptInterfaceTest {
	@Test
	public void eachPageCallReachesTheListener() {
		final List<String> calls = new ArrayList<String>();
		JavaScriptInterface.SearchClickListener listener = new JavaScriptInterface.SearchClickListener() {
			public void onClick(String url) {
				calls.add("click " + url);
			}

			public void onHistoryClick() {
				calls.add("history");
			}

			public String getTrendOffer() {
				return "offer";
			}

			public boolean onBannerLoad() {
				return true;
			}

			public void disableBanner() {
				calls.add("disable");
			}
		};
		WebView webView = new WebView(RuntimeEnvironment.getApplication());
		webView.addJavascriptInterface(new JavaScriptInterface(listener), "Android");
		JavaScriptInterface page = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");

		page.onClick("http://example.com/");
		page.onHistoryClick();
		page.disableBanner();
		assertEquals("offer", page.getTrendOffer());
		assertTrue(page.onBannerLoad());
		// The list proves each void call reached the listener exactly once and in order.
		assertEquals("[click http://example.com/, history, disable]", calls.toString());
	}
}
