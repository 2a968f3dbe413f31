// Stand-in for the Verizon SDK's BuildConfig: only its type is used.
package com.verizon.ads.edition;

public class BuildConfig {
}
