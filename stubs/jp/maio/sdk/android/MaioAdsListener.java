// Stand-in for the Maio SDK's MaioAdsListener: only its type is used.
package jp.maio.sdk.android;

public interface MaioAdsListener {
}
