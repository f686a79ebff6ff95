/*
 * Backs a list of tab rows with an ArrayList of TabMenuItem. clear, addItem and removeItem change
 * that list and call notifyDataSetChanged so the attached view redraws. getView reuses recycled
 * rows through a ViewHolder kept in the view's tag, binds the title and favicon, and attaches
 * fresh click listeners that capture the row's tab id and position. A close click notifies the
 * listener and then drops the row; a title click only notifies the listener.
 */
package com.privomex.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class TabsAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<TabMenuItem> data = new ArrayList<TabMenuItem>();
	private TabMenuItem.TabMenuClickListener mListener;
	public static class ViewHolder {
		public TextView tvTitle;
		public ImageView ivClose;
		public ImageView ivFavicon;
	}

	public TabsAdapter(Context context, TabMenuItem.TabMenuClickListener listener) {
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mListener = listener;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public TabMenuItem getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the item id, so ids shift when an earlier row is removed; the
		// tab's own id is TabMenuItem.id.
		return position;
	}

	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}

	public void addItem(TabMenuItem item) {
		data.add(item);
		notifyDataSetChanged();
	}

	public void removeItem(int i) {
		data.remove(i);
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder = null;
		if (view == null) {
			// The row is inflated with a null parent, so layout_* attributes on the XML root are
			// not applied.
			view = mInflater.inflate(R.layout.tab_menu_item, null);
			holder = new ViewHolder();
			holder.tvTitle = view.findViewById(R.id.tvTitle);
			holder.ivClose = view.findViewById(R.id.ivClose);
			holder.ivFavicon = view.findViewById(R.id.ivFavicon);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The id is captured as final for the listeners below. Both listeners are replaced on
		// every bind, so a recycled row never keeps handlers for the tab it showed before.
		final int id = data.get(position).id; 
		holder.tvTitle.setText(data.get(position).title);
		
		// With a null favicon the row shows the plain webpage icon, so a recycled row drops an
		// earlier tab's icon.
		if (data.get(position).favicon != null) {
			holder.ivFavicon.setImageBitmap(data.get(position).favicon);
		} else {
			holder.ivFavicon.setImageResource(R.drawable.ic_webpage);
		}

		holder.ivClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onTabCloseClick(id);
					// The listener hears the tab id before the row at the bound position leaves
					// the adapter. Without a listener, nothing is removed.
					removeItem(position);
				}
			}
		});

		holder.tvTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onTabTitleClick(id);
				}
			}
		});

		return view;
	}
}
