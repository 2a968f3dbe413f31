// Stand-in for the Inneractive SDK's InneractiveInternalBrowserActivity: only its type and nested types are used.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {

    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
