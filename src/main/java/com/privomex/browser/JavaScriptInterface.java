/*
 * Exposes @JavascriptInterface methods to page script in a WebView; each method forwards unchanged
 * to the SearchClickListener given at construction and returns that listener's result.
 */
package com.privomex.browser;

import android.webkit.JavascriptInterface;

public class JavaScriptInterface {

	private SearchClickListener clickListener;

	public JavaScriptInterface(SearchClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@JavascriptInterface
	public void onClick(String url) {
		clickListener.onClick(url);
	}

	@JavascriptInterface
	public void onHistoryClick() {
		clickListener.onHistoryClick();
	}
	
	@JavascriptInterface
	public String getTrendOffer() {
		return clickListener.getTrendOffer();
	}
	
	@JavascriptInterface
	public boolean onBannerLoad() {
		return clickListener.onBannerLoad();
	}
	
	@JavascriptInterface
	public void disableBanner() {
		clickListener.disableBanner();
	}

	/**
	 * Page script invokes these methods on a WebView background thread rather than the main
	 * thread, so implementations that touch views must post that work to the UI thread.
	 */
	public interface SearchClickListener {
		public void onClick(String url);
		public void onHistoryClick();
		public String getTrendOffer();
		public boolean onBannerLoad();
		public void disableBanner();
	}
}
