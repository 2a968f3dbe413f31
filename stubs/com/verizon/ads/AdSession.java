// Stand-in for the Verizon SDK's AdSession: the session of one loaded ad.
package com.verizon.ads;

public class AdSession {
}
