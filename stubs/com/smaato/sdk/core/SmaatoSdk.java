// Stand-in for the Smaato SDK's SmaatoSdk: only its type is used.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
