// Stand-in for the MoPub SDK's ViewGestureDetector: watches the gestures on an ad's view.
package com.mopub.mobileads;

import android.view.View;

public class ViewGestureDetector {
    private final View view;

    public ViewGestureDetector(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
