package com.iflytek.aiui.player.common.data;

import org.json.JSONObject;

/**
 * One item of a play list: the item's JSON with the service name and sid it came with. The source
 * and url are read from the JSON, and defaultMusicFormat from its "defaultMusicFormat" entry.
 */
public class MetaItem {
    private final JSONObject info;
    private final String service;
    private final String sid;

    public MetaItem(JSONObject info, String service, String sid) {
        this.info = info;
        this.service = service;
        this.sid = sid;
    }

    public JSONObject getInfo() {
        return info;
    }

    public String getService() {
        return service;
    }

    public String getSid() {
        return sid;
    }

    public String getSource() {
        return info.optString("source", "");
    }

    public String getUrl() {
        return info.optString("url", "");
    }

    public String getDefaultMusicFormat() {
        return info.optString("defaultMusicFormat", "");
    }
}
