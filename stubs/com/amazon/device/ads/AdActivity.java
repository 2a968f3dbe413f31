// Stand-in for the Amazon SDK's AdActivity: only its type and nested types are used.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity {

    public interface AdActivityAdapter {
        boolean onBackPressed();

        void onConfigurationChanged(Configuration config);

        void onCreate();

        void onDestroy();

        void onPause();

        void onResume();

        void onStop();

        void onWindowFocusChanged();

        void preOnCreate();

        void setActivity(Activity activity);
    }
}
