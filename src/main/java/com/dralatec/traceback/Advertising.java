package com.dralatec.traceback;

/**
 * The SDK's ad enums: the ad types its events carry, the kinds of advertiser id and the creative
 * types that a targeting filter takes.
 */
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        /**
         * Each value is the type's number. UNKNOWN is -1 so that fromInt has a result for numbers
         * no type has.
         */
        UNKNOWN(-1), BANNER(0), INTERSTITIAL(1), REWARDED_VIDEO(2), NATIVE(3), NATIVE_HTML(4), EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return The type of the value, UNKNOWN for a value no type has.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Reached for any number no type carries; fromInt(9), for example, gives UNKNOWN.
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME, DOMAIN, AMAZON_ID;

        public int getValue() {
            // Values follow declaration order: PACKAGE_NAME 0, DOMAIN 1, AMAZON_ID 2. Reordering
            // the constants changes them.
            return ordinal();
        }
    }

    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
