// Stand-in for the Amazon SDK's Ad: only its type is used.
package com.amazon.device.ads;

public class Ad {
}
