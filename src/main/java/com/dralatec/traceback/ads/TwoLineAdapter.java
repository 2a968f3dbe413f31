/*
 * Shows a StringPairs in simple_list_item_2 rows, with values as black 16sp titles and keys as
 * grey 12sp subtitles. The adapter's own items are the keys, so the row count follows the key list
 * and values are read at the same position. The values list must therefore be at least as long as
 * the keys list.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TwoLineAdapter extends ArrayAdapter<String> {
	
	static final class ViewHolder {
		private TextView subtitleView;
		private TextView titleView;
	}


	private ArrayList<String> subtitles;
	private ArrayList<String> titles;
	private LayoutInflater inflater;
	/**
	 * This field is overwritten on each getView call and is only used within that call.
	 */
	private ViewHolder holder;


	public TwoLineAdapter(Context context, StringPairs options) {
		super(context, android.R.layout.simple_list_item_2, options.getKeys());
		this.titles = options.getValues();
		this.subtitles = options.getKeys();
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Returning false tells the list to check isEnabled for each position instead of treating
	 * every row as enabled.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}


	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// On a fresh row the holder looks up both text views once. Recycled rows get it back
			// from their tag.
			view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
			holder = new ViewHolder();
			holder.titleView = (TextView) view.findViewById(android.R.id.text1);
			holder.subtitleView = (TextView) view.findViewById(android.R.id.text2);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.titleView.setText(titles.get(position));
		holder.titleView.setTextColor(Color.BLACK);
		holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		holder.subtitleView.setText(subtitles.get(position));
		holder.subtitleView.setTextColor(Color.GRAY);
		holder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		view.setClickable(false);
		return view;
	}
}
