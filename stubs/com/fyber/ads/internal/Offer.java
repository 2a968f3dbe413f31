// Stand-in for the Fyber SDK's Offer: only its type is used.
package com.fyber.ads.internal;

public class Offer {
}
