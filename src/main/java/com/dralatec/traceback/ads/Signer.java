/*
 * Produces a Base64-encoded MAC of a text. sign builds a Mac and its key from strings that
 * decodeString rebuilds from character arrays, strips two patterns from the input, encodes the
 * remaining characters to bytes and Base64-encodes the digest. Both methods rewrite the static
 * stateCounter and stateIndex fields, each kept in the range 0 to 127 by the modulo.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provides signing of text.
 * 
 */
public final class Signer {


    private static int stateCounter = 1;
    private static int stateIndex;
    private static long secretSeed = 1901973673125825642L;

    /**
     * @param input Text to sign.
     * @return Base64 encoded MAC of the text, or null on failure.
     */
    public static String sign(final String input) {
        String signature_;
        try {
            Mac mac_ = Mac.getInstance(new String(new char[]{}));
            mac_.init(
                    new SecretKeySpec(decodeString("").intern().getBytes(
                            decodeString("").intern()), mac_.getAlgorithm()));

            // Two replaceAll passes remove every match of two decoded patterns, so the MAC covers
            // only the characters that remain.
            String value_ = input.replaceAll(decodeString("").intern(), "");
            value_ = value_.replaceAll(decodeString("").intern(), "");
            byte[] bytes_ = value_.getBytes(decodeString("").intern());
            signature_ = Base64.encode(mac_.doFinal(bytes_));
        } catch (Exception exception_) {
            TracebackLogger.errorMessage(
                    decodeString("").intern(),
                    decodeString("").intern()
                            + exception_.getLocalizedMessage());
            // Any failure in lookup, key setup, encoding or MAC computation is logged and becomes
            // a null result, so callers must handle null.
            return null;
        }
        int step_ = stateCounter + 65;
        stateIndex = step_ % 128;
        int parity_ = step_ % 2;
        return signature_;
    }

    /**
     * Uses the first character as a seed and XORs each later character with its index times that
     * seed and with secretSeed, so the result is one character shorter than the input.
     */
    private static String decodeString(String value_) {
        Object source_ = value_;
        if(value_ != null)
        {
            source_ = value_.toCharArray();
        }
        char[] encoded_ = (char[]) source_;
        // The first character is the decoding seed
        char seed_ = encoded_[0];
        char[] decoded_ = new char[encoded_.length - 1];
        int index_ = 1;
        while(index_ < encoded_.length)
        {
            int step_ = stateCounter + 91;
            stateIndex = step_ % 128;
            int parity_ = step_ % 2;
            // The cast to char keeps only the low 16 bits of the long XOR result.
            decoded_[index_ - 1] = (char) (int) (encoded_[index_] ^ index_ * seed_ ^ secretSeed);
            index_++;
            int nextStep_ = stateIndex + 107;
            stateCounter = nextStep_ % 128;
            int nextParity_ = nextStep_ % 2;
        }
        return new String(decoded_);
    }

}
