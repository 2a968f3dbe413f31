// Stand-in for the Verizon SDK's AdSession: only its type is used.
package com.verizon.ads;

public class AdSession {
}
