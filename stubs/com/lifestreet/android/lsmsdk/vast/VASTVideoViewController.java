// Stand-in for the Lifestreet SDK's VASTVideoViewController: only its type and nested types are used.
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {

    public interface VASTVideoViewControllerListener {
        void onClick();

        void onFail();

        void onFinish();

        void onSetContentView(View view);

        void onSetRequestedOrientation(int code);

        void onStartActivity();
    }
}
