// Stand-in for the InMobi SDK's InMobiSdk: only its type is used.
package com.inmobi.sdk;

public class InMobiSdk {
}
