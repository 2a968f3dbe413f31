// Stand-in for the Lifestreet SDK's Utils: only its type is used.
package com.lifestreet.android.lsmsdk.commons;

public class Utils {
}
