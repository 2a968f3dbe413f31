// Stand-in for the Lifestreet SDK's AdapterException: only its type is used.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException {
}
