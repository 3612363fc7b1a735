/*
 * Lets a type supply its own JSON text through toJSONString().
 */
package com.iflytek.aiui.json;

public interface JSONString {
    String toJSONString();
}
