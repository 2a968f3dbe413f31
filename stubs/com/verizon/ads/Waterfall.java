// Stand-in for the Verizon SDK's Waterfall: only its type is used.
package com.verizon.ads;

public class Waterfall {
}
