/*
 * Holds a Boolean constant together with the token it came from.
 */
package com.dralatec.traceback.ads;

public final class BooleanValueHolder extends ConstantValue<Boolean> {
    public BooleanValueHolder(Boolean bool, Token token) {
        super(bool, token);
    }
}
