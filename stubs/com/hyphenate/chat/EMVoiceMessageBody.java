// Stand-in for the Easemob IM SDK: EMVoiceMessageBody (audio file + length in seconds).
package com.hyphenate.chat;

import android.net.Uri;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private int length;

    public EMVoiceMessageBody(File voiceFile, int timeLength) {
        super(voiceFile == null ? null : voiceFile.getAbsolutePath());
        length = timeLength;
    }

    public EMVoiceMessageBody(Uri voiceUri, int timeLength) {
        super(voiceUri);
        length = timeLength;
    }

    public int getLength() { return length; }

    @Override
    JSONObject toJson() throws JSONException { return fileJson().put("length", length); }

    static EMVoiceMessageBody fromJson(JSONObject o) {
        EMVoiceMessageBody b = new EMVoiceMessageBody((File) null, o.optInt("length"));
        b.readFile(o);
        return b;
    }

    @Override
    public String toString() { return "voice:" + fileName + "," + length + "s"; }
}
