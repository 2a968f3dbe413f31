// Stand-in for the Amazon SDK's AdLayout: only its type is used.
package com.amazon.device.ads;

public class AdLayout {
}
