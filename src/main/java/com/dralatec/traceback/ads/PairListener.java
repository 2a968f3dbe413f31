/*
 * Attach-state listener that runs one bridge handler when its view is attached to a window and
 * another when it is detached. Both paths share runHandler, which builds the arguments and then
 * evaluates inline or queues a PairListenerRunner on the connector thread, depending on the direct
 * flag. A private table-based decode builds the error log prefix.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class PairListener implements View.OnAttachStateChangeListener {
	private BridgeHandler attachHandler;
	private BridgeHandler detachHandler;
	private List handlers;
	private boolean direct;
	final BridgeCallback callback;
	final BridgeContext context;

	PairListener(BridgeHandler attachHandler, BridgeHandler detachHandler, List handlers, boolean direct, BridgeCallback callback, BridgeContext context) {
		this.attachHandler = attachHandler;
		this.detachHandler = detachHandler;
		this.handlers = handlers;
		this.direct = direct;
		this.callback = callback;
		this.context = context;
	}
	/**
	 * Shared by both attach callbacks. The handler to use is passed in, so one argument list
	 * layout serves attach and detach.
	 */
	private void runHandler(BridgeHandler handler, View view) {
		try {
			// Event values are this listener followed by the view, combined with the stored
			// handler list.
			List<Object> objects = ListenerEventHelper.prependArgs(handlers, new Object[]{this, view});
			if(direct) {
				int before = primaryCounter + 79;
				secondaryCounter = before % 128;
				int beforeParity = before % 2;
				handler.evaluate(callback, context, objects);
				int after = primaryCounter + 13;
				secondaryCounter = after % 128;
				int afterParity = after % 2;
			}
			else {
				// The runner captures the chosen handler, so a deferred attach or detach still
				// evaluates the handler that matched the event.
				context.runOnConnectorThread(new PairListenerRunner(this, handler, objects));
			}
		} catch (Throwable t) {
			BridgeLogger.logError(context.getLogTag(), decode(127, null, null, "").intern() + handler.getName(), t);
		}
	}

	private static int primaryCounter = 1;

	private static int secondaryCounter = 0;

	/**
	 * Selects the byte-based path in decode; when set, the chars and codes inputs are not read.
	 */
	private static boolean decodeBytes = true;

	/**
	 * Amount subtracted from each table entry on the byte path, and on the main paths for chars
	 * and codes.
	 */
	private static int charShift = 140;

	/**
	 * Selects the char-based path when the byte path is off.
	 */
	private static boolean decodeChars = true;

	/**
	 * Lookup table indexed by each input value adjusted by offset.
	 */
	private static char[] alphabet = {};

	// Maps the reversed input through the alphabet table, from the bytes, the chars or the codes.
	private static String decode(int offset, int[] codes, String chars, String bytes) {
		try {
			Object byteSource = bytes;
			Object charSource = chars;
			int index = 0;
			if ((bytes != null ? 0 : 1) != 1) {
				// ISO-8859-1 maps each char to exactly one byte, so the byte count equals the
				// string length.
				byteSource = bytes.getBytes("ISO-8859-1");
				int step = secondaryCounter + 109;
				primaryCounter = step % 128;
				int stepParity = step % 2;
			}
			byte[] byteData = (byte[]) byteSource;
			if (chars != null) {
				int step = secondaryCounter + 75;
				primaryCounter = step % 128;
				if (step % 2 == 0) {
					charSource = chars.toCharArray();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					charSource = chars.toCharArray();
				}
				int after = secondaryCounter + 25;
				primaryCounter = after % 128;
				int afterParity = after % 2;
			}
			char[] charData = (char[]) charSource;
			char[] table = alphabet;
			int shift = charShift;
			if (decodeBytes) {
				int step = primaryCounter + 115;
				secondaryCounter = step % 128;
				if (step % 2 != 0) {}
				int length = byteData.length;
				char[] out = new char[length];
				// Input is read from last to first, so output char k comes from input position
				// length-1-k.
				for (int k = 0; (k < length ? 55 : 0) != 0; k++) {
					// Java bytes are signed, so a byte can be negative and offset moves it into
					// the table's range. For example, offset 127 and byte -127 read table[0].
					out[k] = (char) (table[byteData[length - 1 - k] + offset] - shift);
				}
				return new String(out);
			}
			if (decodeChars) {
				int step = secondaryCounter + 69;
				primaryCounter = step % 128;
				int stepParity = step % 2;
				int length = charData.length;
				char[] out = new char[length];
				while ((index < length ? 37 : 75) == 37) {
					int inner = primaryCounter + 5;
					secondaryCounter = inner % 128;
					if (inner % 2 != 0) {
						out[index] = (char) (table[charData[length >>> 0 >> index] % offset] + shift);
						index += 114;
						continue;
					}
					// Char path: reads in reverse order, subtracts offset from the input char to
					// index the table, then subtracts charShift.
					out[index] = (char) (table[charData[length - 1 - index] - offset] - shift);
					index++;
				}
				return new String(out);
			}
			// Used only when both path flags are off; reads the int codes array in reverse, the
			// same way as the char path.
			int length = codes.length;
			char[] out = new char[length];
			while ((index < length ? 72 : 15) == 72) {
				int step = secondaryCounter + 7;
				primaryCounter = step % 128;
				if (step % 2 == 0) {
					out[index] = (char) (table[codes[length * 0 >>> index] / offset] - shift);
					index += 91;
					continue;
				}
				out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
				index++;
			}
			return new String(out);
		} catch (Throwable thrown) {
			// Rethrows anything caught, including the checked encoding exception, without wrapping
			// it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
		int seed = primaryCounter + 21;
		secondaryCounter = seed % 128;
		boolean odd = seed % 2 != 0;

		// Runs the attach handler for the view now attached to a window.
		runHandler(attachHandler, v);

		if (odd) {
			Object obj = null;


			try {


				obj.hashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	@Override
	public final void onViewDetachedFromWindow(View v) {
		int i = primaryCounter + 93;
		secondaryCounter = i % 128;
		boolean odd = i % 2 != 0;
		// Runs the detach handler for the view now detached from its window.
		runHandler(detachHandler, v);

		if (odd) {
			Object obj = null;


			try {


				obj.hashCode();
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
