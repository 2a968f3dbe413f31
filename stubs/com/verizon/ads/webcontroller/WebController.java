// Stand-in for the Verizon SDK's WebController: only its type and nested types are used.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {

    public interface WebControllerListener {
        void close();

        void expand();

        void onAdLeftApplication();

        void onClicked();

        void onError(ErrorInfo errorInfo);

        void resize();

        void unload();
    }
}
