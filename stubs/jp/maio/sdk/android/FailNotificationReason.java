// Stand-in for the Maio SDK's FailNotificationReason: only its type is used.
package jp.maio.sdk.android;

public class FailNotificationReason {
}
