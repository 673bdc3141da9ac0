package com.lannetix.ehu.servicestation.utils.web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A command from a web page: its JS prompt message is a JSON object
 * {"type": "...", "callback": "...", "params": {...}}.
 */
public class WebPageEvent {

    public String type;
    /** Name of the page's JS function that receives the answer. */
    public String callback;
    /** The command's arguments as JSON text. */
    public String params;

    /**
     * The event in the message, or null when the message is not a JSON object.
     */
    public static WebPageEvent parseWebPageData(String message) {
        try {
            JSONObject json = new JSONObject(message);
            WebPageEvent event = new WebPageEvent();
            event.type = json.optString("type");
            event.callback = json.optString("callback");
            event.params = json.optString("params");
            return event;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
