// Stand-in for the Amazon SDK's AdError: only its type is used.
package com.amazon.device.ads;

public class AdError {
}
