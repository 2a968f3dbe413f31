// Stand-in for the Lifestreet SDK's VASTAdRepresentation: only its type is used.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
}
