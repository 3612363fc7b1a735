/*
 * Writes JSON into an in-memory StringWriter; toString gives the buffered text only while the
 * inherited mode equals 'd', and null otherwise.
 */
package com.iflytek.aiui.json;

import java.io.StringWriter;

public class JSONStringer extends JSONWriter {
    public JSONStringer() {
        super(new StringWriter());
    }

    @Override
    public String toString() {
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
