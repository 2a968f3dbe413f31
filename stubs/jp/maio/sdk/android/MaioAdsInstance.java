// Stand-in for the Maio SDK's MaioAdsInstance: only its type is used.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
