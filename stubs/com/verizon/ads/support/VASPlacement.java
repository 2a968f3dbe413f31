// Stand-in for the Verizon SDK's VASPlacement: only its type is used.
package com.verizon.ads.support;

public class VASPlacement {
}
