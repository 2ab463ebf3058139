// Stand-in for the Easemob IM SDK: EMCmdMessageBody (an action plus string params). Command
// messages are handed to onCmdMessageReceived and are not kept in conversations.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private final Map<String, String> params;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) { this(action, null); }

    public EMCmdMessageBody(String action, Map<String, String> params) {
        this.action = action == null ? "" : action;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public String action() { return action; }

    public Map<String, String> getParams() { return params; }

    public boolean isDeliverOnlineOnly() { return deliverOnlineOnly; }

    public void deliverOnlineOnly(boolean onlineOnly) { deliverOnlineOnly = onlineOnly; }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("action", action).put("params", new JSONObject(params))
                .put("deliverOnlineOnly", deliverOnlineOnly);
    }

    static EMCmdMessageBody fromJson(JSONObject o) {
        Map<String, String> p = new HashMap<>();
        JSONObject jp = o.optJSONObject("params");
        if (jp != null) {
            for (Iterator<String> it = jp.keys(); it.hasNext(); ) {
                String k = it.next();
                p.put(k, jp.optString(k));
            }
        }
        EMCmdMessageBody b = new EMCmdMessageBody(o.optString("action", ""), p);
        b.deliverOnlineOnly = o.optBoolean("deliverOnlineOnly");
        return b;
    }

    @Override
    public String toString() { return "cmd:\"" + action + "\""; }
}
