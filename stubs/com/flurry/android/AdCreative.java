// Stand-in for the Flurry SDK's AdCreative: only its type is used.
package com.flurry.android;

public class AdCreative {
}
