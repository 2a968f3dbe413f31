package com.dralatec.traceback;

/**
 * The SDK's ad enums. Smallest form for the script engine's build (issue 11): the creative type
 * that TargetingFilter takes; the ad types and advertiser id types, and the constants, come with
 * the parts that use them (issues 12-14).
 */
public final class Advertising {

    private Advertising() {
    }

    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
