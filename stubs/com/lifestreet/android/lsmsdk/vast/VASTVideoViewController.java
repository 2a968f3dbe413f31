// Stand-in for the Lifestreet SDK's VASTVideoViewController: plays a VAST ad's video in a view and tells its listener.
package com.lifestreet.android.lsmsdk.vast;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;

public class VASTVideoViewController {
    private final Context context;
    private final VASTAdRepresentation representation;
    private final VASTVideoViewControllerListener listener;

    public VASTVideoViewController(Context context, VASTAdRepresentation representation, VASTVideoViewControllerListener listener) {
        this.context = context;
        this.representation = representation;
        this.listener = listener;
    }

    /**
     * Sets up the video's view in landscape and plays it to its end; the user clicks it, which opens its click-through
     * address. An ad without a video fails.
     */
    public void play() {
        if (representation.getVideoUrl() == null) {
            listener.onFail();
            return;
        }
        listener.onSetContentView(new FrameLayout(context));
        listener.onSetRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        listener.onClick();
        if (representation.getClickThrough() != null) {
            listener.onStartActivity();
        }
        listener.onFinish();
    }

    public interface VASTVideoViewControllerListener {
        void onSetContentView(View view);

        void onSetRequestedOrientation(int orientation);

        void onClick();

        void onStartActivity();

        void onFinish();

        void onFail();
    }
}
