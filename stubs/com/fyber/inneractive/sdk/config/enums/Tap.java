// Stand-in for the Inneractive SDK's Tap: only its type is used.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
