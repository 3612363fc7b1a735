/*
 * Adds a string's hashCode to a running hash, then multiplies the sum by a token.
 */
package com.iflytek.aiui.player.players;

/**
 * Shared helper for combining a value's hashCode with accumulated state.
 */
public abstract class HashUtil {

    /**
     * Static helper that multiplies the combined state with an id token.
     * @param value Value to hash.
     * @param stateHash Running hash.
     * @param idToken Additional token.
     */
    public static int combineHash(final String value, final int stateHash, final int idToken) {
        // Int arithmetic wraps silently on overflow, a null value throws NullPointerException, and
        // an idToken of 0 always gives 0.
        return (value.hashCode() + stateHash) * idToken;
    }
}
