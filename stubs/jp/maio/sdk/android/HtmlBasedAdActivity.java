// Stand-in for the Maio SDK's HtmlBasedAdActivity: only its type is used.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
