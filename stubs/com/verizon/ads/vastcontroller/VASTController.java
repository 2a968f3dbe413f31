// Stand-in for the Verizon SDK's VASTController: only its type and nested types are used.
package com.verizon.ads.vastcontroller;

public class VASTController {

    public interface VASTControllerListener {
        void close();

        void onAdLeftApplication();

        void onClicked();

        void onVideoComplete();
    }
}
