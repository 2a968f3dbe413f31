/*
 * Layout-change listener that sends every layout change of a view to a bridge handler. The
 * arguments are this listener, the view, the new bounds and the old bounds, combined with a stored
 * handler list. The direct flag chooses an inline evaluation or a ListenerTaskRunner queued on the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ListenerTask implements View.OnLayoutChangeListener {
	final BridgeCallback callback;
	private List handlers;
	private boolean direct;
	final BridgeHandler handler;
	final BridgeContext context;

	ListenerTask(List handlers, boolean direct, BridgeHandler handler, BridgeCallback callback, BridgeContext context) {
		this.handlers = handlers;
		this.direct = direct;
		this.handler = handler;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int entry = secondaryCounter + 61;
		primaryCounter = entry % 128;
		int entryParity = entry % 2;
		try {
			// The event values are ordered as this listener, the view, the new left, top, right
			// and bottom, then the same four old values.
			List<Object> ret = ListenerEventHelper.prependArgs(handlers, new Object[]{this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});

			if(direct) {
				handler.evaluate(callback, context, ret);
			}
			else {
				// On the deferred path the method returns as soon as the runner is queued;
				// evaluation and any failure happen later on the connector thread.
				context.runOnConnectorThread(new ListenerTaskRunner(this, ret));
				return;
			}
		} catch (Throwable t) {
			BridgeLogger.logError(context.getLogTag(), decode(new int[]{}, 39).intern() + handler.getName(), t);
			return;
		}
		int exit = secondaryCounter + 39;
		primaryCounter = exit % 128;
		if (exit % 2 == 0) {
			try {
				int fault = 23 / 0;
			} catch (Throwable t) {
				throw t;
			}
		}
	}

	/**
	 * Shared key array. decode clones it on every call, so changes that processBlock makes to its
	 * copy cannot reach this shared array.
	 */
	private static int[] cipherKey;

	/**
	 * Static counters that the methods here update on each call; every update stores a value
	 * reduced modulo 128.
	 */
	private static int primaryCounter = 1;

	private static int secondaryCounter = 0;

	static {

		cipherKey =
				new int[]{
				};

	}

	// Decodes pairs of ints into four-char blocks and deciphers each block.
	private static String decode(
			final int[] data, int length) {

		// In the branch with an even seed, output holds two chars per input int, and four-char
		// blocks are filled from pairs of ints.
		int seed = primaryCounter + 21;

		secondaryCounter = seed % 128;
		int parity = seed % 2;
		int flag = 1;
		char[] temp;
		char[] out;
		Object keyCopy;

		if (parity != 0) {
			temp = new char[3];

			out = new char[data.length - 1];

			keyCopy = cipherKey.clone();
		} else {

			temp = new char[4];

			out = new char[data.length << 1];

			keyCopy = cipherKey.clone();
		}

		int[] key = (int[]) keyCopy;
		int step = secondaryCounter + 35;
		primaryCounter = step % 128;
		int stepParity = step % 2;
		int i = 0;

		while (true) {

			if ((i < data.length ? 29 : 88) != 29) {
				// Only the first length chars are kept, so trailing output past the requested
				// length is dropped.
				String ret =
						new String(out, 0, length);
				int ll = primaryCounter + 1;
				secondaryCounter = ll % 128;

				if ((ll % 2 != 0 ? 0 : flag) != 0) {
					return ret;
				}

				try {

					Object obj = null;

					obj.hashCode();
					return ret;
				} catch (Throwable exception) {
					throw exception;
				}
			}

			int jj = secondaryCounter + 33;
			primaryCounter = jj % 128;
			int jjParity = jj % 2;

			// Each int supplies two chars: the upper 16 bits, then the lower 16 bits. A pair at
			// data[i] and data[i+1] therefore becomes one four-char block.
			temp[0] = (char) (data[i] >> 16);
			temp[1] = (char) data[i];
			int next = i + 1;
			temp[2] = (char) (data[next] >> 16);
			temp[3] = (char) data[next];
			// The block is processed in place with the cloned key before being copied out, so out
			// receives the transformed chars.
			BlockCipher2.processBlock(temp,
					key, false);
			// Blocks are written at twice the int index. For example, ints 2 and 3 fill out[4]
			// through out[7].
			int pos = i << 1;
			out[pos] = temp[0];
			out[pos
					+ 1] = temp[1];
			out[pos
					+ 2] = temp[2];
			out[pos
					+ 3] = temp[3];

			i += 2;
		}
	}
}
