// Stand-in for the Maio SDK's MaioAds: only its type is used.
package jp.maio.sdk.android;

public class MaioAds {
}
