/*
 * Declares an empty final subclass of Gson's TypeToken with no type argument.
 */
package com.iflytek.aiui.player.players;

import com.google.gson.reflect.TypeToken;

public final class PlayerTypeTokenR4 extends TypeToken {
}
