/*
 * Appends left, then right, to the caller's builder and returns all of the builder's text. Earlier
 * contents are included, and the builder stays changed.
 */
package com.iflytek.aiui.player.players;

/**
 * Shared helper for appending two strings to a builder.
 */
public abstract class StringUtil {

    public static String appendPair(final StringBuilder builder, final String left, final String right) {
        return builder.append(left).append(right).toString();
    }
}
