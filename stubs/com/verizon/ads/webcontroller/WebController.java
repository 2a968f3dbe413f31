// Stand-in for the Verizon SDK's WebController: renders a web ad's markup and tells its listener.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {
    private WebControllerListener listener;

    public void setListener(WebControllerListener listener) {
        this.listener = listener;
    }

    /** Renders the markup; the user expands and resizes it, clicks it, which leaves the app, and closes it. Empty markup is an error. */
    public void render(String markup) {
        if (markup == null || markup.isEmpty()) {
            listener.onError(new ErrorInfo());
            return;
        }
        // Acts out expand, resize, click and close; the SDK reports these only when the user does
        // them.
        listener.expand();
        listener.resize();
        listener.onClicked();
        listener.onAdLeftApplication();
        listener.close();
    }

    public interface WebControllerListener {
        void expand();

        void resize();

        void onClicked();

        void onAdLeftApplication();

        void close();

        void unload();

        void onError(ErrorInfo errorInfo);
    }
}
