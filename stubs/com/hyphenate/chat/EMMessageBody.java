// Stand-in for the Easemob IM SDK: EMMessageBody, the base of the message bodies. Each body
// writes itself to / reads itself from the relay's JSON form (see stubserver/ImRelay.java).
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMMessageBody {
    /** The body's fields as the relay carries them. */
    abstract JSONObject toJson() throws JSONException;
}
