// Stand-in for the Easemob IM SDK: EMTextMessageBody.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class EMTextMessageBody extends EMMessageBody {
    private String message;

    public EMTextMessageBody(String message) { this.message = message == null ? "" : message; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message == null ? "" : message; }

    @Override
    JSONObject toJson() throws JSONException { return new JSONObject().put("text", message); }

    static EMTextMessageBody fromJson(JSONObject o) { return new EMTextMessageBody(o.optString("text", "")); }

    @Override
    public String toString() { return "txt:\"" + message + "\""; }
}
