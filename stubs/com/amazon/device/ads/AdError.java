// Stand-in for the Amazon SDK's AdError: the error of an ad that failed to load.
package com.amazon.device.ads;

public class AdError {
}
