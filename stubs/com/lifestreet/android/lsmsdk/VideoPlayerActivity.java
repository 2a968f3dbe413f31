// Stand-in for the Lifestreet SDK's VideoPlayerActivity: only its type is used.
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
