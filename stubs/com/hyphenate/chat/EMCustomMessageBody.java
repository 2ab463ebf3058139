// Stand-in for the Easemob IM SDK: EMCustomMessageBody (an event name plus string params).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) { this.event = event == null ? "" : event; }

    public String event() { return event; }

    public void setEvent(String event) { this.event = event; }

    public Map<String, String> getParams() { return params; }

    public void setParams(Map<String, String> params) { this.params = params == null ? new HashMap<>() : new HashMap<>(params); }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("event", event).put("params", new JSONObject(params));
    }

    static EMCustomMessageBody fromJson(JSONObject o) {
        EMCustomMessageBody b = new EMCustomMessageBody(o.optString("event", ""));
        JSONObject jp = o.optJSONObject("params");
        if (jp != null) {
            for (Iterator<String> it = jp.keys(); it.hasNext(); ) {
                String k = it.next();
                b.params.put(k, jp.optString(k));
            }
        }
        return b;
    }

    @Override
    public String toString() { return "custom:\"" + event + "\""; }
}
