/*
 * Deferred task posted by InfoBinding that calls the wrapped info callback on the connector
 * thread, using the captured event, player, what and extra values.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoBindingRunner extends SafeRunnable {

	private InfoEvent event;
	private InfoBinding parent;
	private int what;
	private int extra;
	private MediaPlayer player;

	InfoBindingRunner(InfoBinding parent, InfoEvent event, MediaPlayer player, int what, int extra) {
		this.parent = parent;
		this.event = event;
		this.player = player;
		this.what = what;
		this.extra = extra;
	}

	@Override
	public final void safeRun() {
		// The callback's boolean result is discarded, since the original caller already received
		// false.
		parent.listener.handleInfo(event, player, what, extra);
	}
}
