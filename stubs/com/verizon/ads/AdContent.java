// Stand-in for the Verizon SDK's AdContent: only its type is used.
package com.verizon.ads;

public class AdContent {
}
