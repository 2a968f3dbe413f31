/*
 * An ArrayAdapter that shows LogEntry rows as LabelBar views and keeps each row's ItemViewHolder
 * in the view tag. For each entry, the level and message go through unscramble and then
 * capitalizeWords, the id is shown as the title, and the timestamp becomes a medium time and a
 * short date joined by a string from decrypt. The static cycleCounter and stopCondition are shared
 * counters that most methods step modulo 128. Their parity picks some branches, including which
 * find and replace pair unscramble uses.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

public final class TracebackAdapter extends ArrayAdapter<LogEntry> {

	public final class ItemViewHolder {
		private TextView nameView;
		private TextView dateView;
		private TextView titleView;
		private TextView detailView;
	}

	private static int cycleCounter = 1;
	private static int stopCondition = 0;
	private static char[] charTable;
	
	private static boolean valueFlagA = true;
	private static boolean valueFlagB = true;
	
	private static int offsetConstant = 0x83;
	
	static {
		charTable = new char[0];
	}

	/**
	 * Resource id 0 is passed because getView builds every row itself and never inflates a layout.
	 */
	public TracebackAdapter(Context context, List<LogEntry> objects) {
		super(context, 0, objects);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		LogEntry item = null;
		
		ItemViewHolder viewHolder;
		
		int am = stopCondition + 19;
		cycleCounter = am % 128;
		if (((am % 2 != 0) ? 0 : 37) != 37) {
			item = getItem(position);
		} else {
			item = getItem(position);
			((TracebackAdapter) null).hashCode();
		}
		
		// A recycled view must come from createRowView, because its tag is cast to ItemViewHolder.
		if (view == null) {
			view = createRowView();
		}
		viewHolder = (ItemViewHolder) view.getTag();
		
		// getItem returns null for a null list element. In that case a recycled row keeps the text
		// it showed before.
		if (item != null) {
			String level = unscramble(item.getLevel());
			level = capitalizeWords(level);

			String description = capitalizeWords(unscramble(item.getMessage()));
			String timestamp = item.getId();

			long unixTime = item.getTimestamp();

			// The Calendar uses the default time zone, and both formatters use the default locale.
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(unixTime);
			String today = DateFormat.getDateInstance(DateFormat.SHORT).format(calendar.getTime());
			String timeText = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(calendar.getTime());

			timeText = timeText + (decrypt(127, null, null, "")).intern() + today;

			viewHolder.titleView.setText(timestamp);
			viewHolder.nameView.setText(level);
			viewHolder.detailView.setText(description);
			viewHolder.dateView.setText(timeText);

			am = stopCondition + 61;
			cycleCounter = am % 128;

			if ((am % 2 != 0)) {
				;
			}
		}

		return view;
	}

	/**
	 * The labels map as follows: the id goes top right, the level bottom left, the message top
	 * left and the time with date bottom right.
	 */
	private View createRowView() {
		ItemViewHolder viewHolder = new ItemViewHolder();

		LabelBar labelBar = new LabelBar(getContext());
		viewHolder.titleView = labelBar.topRightLabel;
		viewHolder.nameView = labelBar.bottomLeftLabel;
		viewHolder.detailView = labelBar.topLeftLabel;
		viewHolder.dateView = labelBar.bottomRightLabel;
		labelBar.setTag(viewHolder);

		return labelBar;
	}

	/**
	 * A null or empty input is replaced by the decrypt(127) string. Any other input has every
	 * occurrence of find replaced, with the find and replace pair chosen by counter parity.
	 */
	private static String unscramble(String input) {
		int am = cycleCounter + 25;
		stopCondition = am % 128;
		if ((am % 2 != 0)) {
			;
		}

		if ((!TextUtils.isEmpty(input) ? 25 : 0) != 0) {
			am = cycleCounter + 73;
			stopCondition = am % 128;
			String find;
			String replace;
			if (((am % 2 == 0) ? 0 : 11) != 0) {
				find = (decrypt(117, null, null, "")).intern();
				replace = decrypt(85, null, null, "");
			} else {
				find = (decrypt(127, null, null, "")).intern();
				replace = decrypt(127, null, null, "");
			}
			
			
			input = input.replace(find, replace.intern());
		} else {
			input = decrypt(127, null, null, "").intern();
		}
		
		return input;
	}
	
	/**
	 * Capitalizes the first character of each word of the string.
	 */
	private static String capitalizeWords(String input) {
		int am = cycleCounter + 79;
		stopCondition = am % 128;
		
		if (((am % 2 != 0) ? 43 : 54) == 43) {
			boolean flag = TextUtils.isEmpty(input);
			int length = ((Object[]) null).length;
			if (flag) {
				return input;
			}
		} else if ((TextUtils.isEmpty(input) ? 12 : 46) == 12) {
			return input;
		}
			
		// Copy the input string into an array
		char encoded[] = input.toCharArray();
			
		// Starting with previous as a space makes the first char uppercase. Only chars after a
		// plain ' ' are raised, not those after tabs or newlines. The rest of each word is left as
		// it is, so "error in io" becomes "Error In Io".
		int x = 0; 
		char previous = ' ';
		while (x < encoded.length) {
			if (previous == ' ') {
				am = cycleCounter + 37;
				stopCondition = am % 128;
				int s = am % 2;
				encoded[x] = Character.toUpperCase(encoded[x]);
			}
			
			previous = encoded[x];
			
			++x;
		}
		
		return new String(encoded);
	}
	
	/**
	 * Reads the input from last to first and maps each unit through charTable, then subtracts
	 * offsetConstant (0x83). With valueFlagA set, bytes are encoded as ISO-8859-1 and shift is
	 * added. Java bytes are signed, so char 0xFF becomes -1 and, with shift 127, indexes
	 * table[126]. The codes and chars paths subtract shift instead. Any failure is rethrown
	 * unchecked.
	 */
	private static String decrypt(int shift, int[] codes, String chars, String bytes) {
		try {
			byte[] input = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
			char[] charInput = chars != null ? chars.toCharArray() : null;
			char[] table = charTable;
			int base = offsetConstant;

			if (valueFlagA) {
				int length = input.length;
				char[] output = new char[length];
				int am = stopCondition + 3;
				cycleCounter = am % 128;

				for (int i = 0; i < length; i++) {
					am = cycleCounter + 89;
					stopCondition = am % 128;
					output[i] = (char) (table[input[length - 1 - i] + shift] - base);
				}

				String result = new String(output);
				am = cycleCounter + 29;
				stopCondition = am % 128;
				if (am % 2 != 0) {
					int trap = ((Object[]) null).length;
				}
				return result;
			}

			if (!valueFlagB) {
				int length = codes.length;
				char[] output = new char[length];
				int am = cycleCounter + 75;
				stopCondition = am % 128;
				for (int i = 0; i < length; i++) {
					output[i] = (char) (table[codes[length - 1 - i] - shift] - base);
				}
				return new String(output);
			}

			int length = charInput.length;
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				output[i] = (char) (table[charInput[length - 1 - i] - shift] - base);
			}
			return new String(output);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * The cast to T is erased, so any Throwable, checked ones included, escapes without being
	 * declared. The RuntimeException return type lets callers write throw sneakyThrow(e), although
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
