// Stand-in for the AppTracker SDK's AppTracker: only its type is used.
package com.apptracker.android.track;

public class AppTracker {
}
