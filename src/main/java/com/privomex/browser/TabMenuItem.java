/*
 * Mutable record of a tab's id, title and favicon, plus the listener TabsAdapter notifies with
 * that id on title or close clicks.
 */
package com.privomex.browser;

import android.graphics.Bitmap;

public class TabMenuItem {
	
	public TabMenuItem(int id, String title, Bitmap favicon) {
		this.id = id;
		this.title = title;
		this.favicon = favicon;
	}

	public int id;
	public String title;
	public Bitmap favicon;
	
	public interface TabMenuClickListener {
		public void onTabTitleClick(int id);
		public void onTabCloseClick(int id);
	}
}
