// Stand-in for the Maio SDK's FailNotificationReason: why an ad failed.
package jp.maio.sdk.android;

public enum FailNotificationReason {
    UNKNOWN
}
