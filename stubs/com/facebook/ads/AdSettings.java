// Stand-in for the Facebook SDK's AdSettings: only its type is used.
package com.facebook.ads;

public class AdSettings {
}
