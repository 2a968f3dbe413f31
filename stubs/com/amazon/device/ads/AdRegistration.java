// Stand-in for the Amazon SDK's AdRegistration: only its type is used.
package com.amazon.device.ads;

public class AdRegistration {
}
