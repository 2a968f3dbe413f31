package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * When run, replaces the media prepared listener tied to a View, wrapping the given listener.
 */
final class ApClosure14 extends SafeRunnable {
	
	private View view;
	final MediaPlayer.OnPreparedListener listener;
	final AdEventHandler handler;
	
	ApClosure14(AdEventHandler handler, View view, MediaPlayer.OnPreparedListener listener) {
		this.handler = handler;
		this.view = view;
		this.listener = listener;
	}
	
	@Override
	public final void safeRun() {
		// The View overload is used here; ApClosure11 uses the MediaPlayer one.
		handler.getAgent().replaceOnMediaPreparedListener(view, new ApClosure14x3(this));
	}
}
