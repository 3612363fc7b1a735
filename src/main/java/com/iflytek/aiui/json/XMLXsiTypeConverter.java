/*
 * Turns a single string value into an instance of type T.
 */
package com.iflytek.aiui.json;

public interface XMLXsiTypeConverter<T> {
    T convert(String value);
}
