// Stand-in for the Verizon SDK's VASAds: only its type is used.
package com.verizon.ads;

public class VASAds {
}
