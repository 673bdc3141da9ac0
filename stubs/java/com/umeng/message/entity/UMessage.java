// Stand-in for Umeng push: a push message parsed from the JSON the push service delivers.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String title, text, custom;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();

    /**
     * Reads only these five fields; Umeng's class also parses msg_id, display_type and others.
     */
    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        title = body.optString("title");
        text = body.optString("text");
        custom = body.optString("custom");
        builder_id = body.optInt("builder_id");
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null)
            for (Iterator<String> k = ex.keys(); k.hasNext(); ) {
                String key = k.next();
                extra.put(key, ex.optString(key));
            }
    }
}
