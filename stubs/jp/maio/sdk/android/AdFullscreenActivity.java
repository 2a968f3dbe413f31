// Stand-in for the Maio SDK's AdFullscreenActivity: only its type is used.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
