// Stand-in for the Tenjin SDK's TenjinSDK: only its type is used.
package com.tenjin.android;

public class TenjinSDK {
}
