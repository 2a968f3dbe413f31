// Stand-in for the Verizon SDK's WaterfallResult: only its type is used.
package com.verizon.ads;

public class WaterfallResult {
}
