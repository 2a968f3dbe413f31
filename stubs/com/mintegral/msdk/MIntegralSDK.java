// Stand-in for the Mintegral SDK's MIntegralSDK: only its type is used.
package com.mintegral.msdk;

public class MIntegralSDK {
}
