// Stand-in for the YouAppi SDK's YouAPPi: only its type is used.
package com.youappi.sdk;

public class YouAPPi {
}
