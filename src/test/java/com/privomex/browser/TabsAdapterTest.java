/*
 * Checks TabsAdapter as the ListView adapter for TabMenuItems: each row shows the tab's title, a
 * favicon image even when the item's Bitmap is null, and a close image, and taps on the title or
 * close report the tab's id to the TabMenuClickListener. A close tap also removes that row, which
 * is why tab 7 alone is left.
 */
package com.privomex.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsAdapterTest {
	@Test
	public void rowsShowTabsAndReportClicks() {
		final List<String> clicks = new ArrayList<String>();
		// setup() runs the activity through create, start and resume so it can show the list.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TabsAdapter adapter = new TabsAdapter(activity, new TabMenuItem.TabMenuClickListener() {
			public void onTabTitleClick(int id) {
				clicks.add("title " + id);
			}

			public void onTabCloseClick(int id) {
				clicks.add("close " + id);
			}
		});
		ListView list = new ListView(activity);
		activity.setContentView(list);
		list.setAdapter(adapter);
		Bitmap favicon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		adapter.addItem(new TabMenuItem(7, "News", null));
		adapter.addItem(new TabMenuItem(9, "Mail", favicon));
		// Robolectric lays out no rows by itself; populateItems creates them so getChildAt finds
		// them.
		shadowOf(list).populateItems();

		View first = list.getChildAt(0);
		View second = list.getChildAt(1);
		assertEquals("News", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("Mail", ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
		assertNotNull(((ImageView) first.findViewById(R.id.ivFavicon)).getDrawable());
		assertNotNull(((ImageView) first.findViewById(R.id.ivClose)).getDrawable());
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) second.findViewById(R.id.ivFavicon)).getDrawable();
		// assertSame proves the row shows the given Bitmap object itself.
		assertSame(favicon, shown.getBitmap());

		first.findViewById(R.id.tvTitle).performClick();
		second.findViewById(R.id.ivClose).performClick();
		assertEquals("[title 7, close 9]", clicks.toString());
		assertEquals(1, adapter.getCount());
		assertEquals(7, adapter.getItem(0).id);
	}
}
