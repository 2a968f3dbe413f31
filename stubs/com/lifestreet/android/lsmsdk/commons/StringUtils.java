// Stand-in for the Lifestreet SDK's StringUtils: only its type is used.
package com.lifestreet.android.lsmsdk.commons;

public class StringUtils {
}
