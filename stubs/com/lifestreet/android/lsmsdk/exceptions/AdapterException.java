// Stand-in for the Lifestreet SDK's AdapterException: an error an ad network adapter raises.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
