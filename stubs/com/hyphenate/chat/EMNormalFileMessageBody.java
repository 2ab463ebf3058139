// Stand-in for the Easemob IM SDK: EMNormalFileMessageBody (a file attachment).
package com.hyphenate.chat;

import android.net.Uri;
import java.io.File;
import org.json.JSONObject;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) { super(file == null ? null : file.getAbsolutePath()); }

    public EMNormalFileMessageBody(Uri uri) { super(uri); }

    EMNormalFileMessageBody() { super((String) null); }

    static EMNormalFileMessageBody fromJson(JSONObject o) {
        EMNormalFileMessageBody b = new EMNormalFileMessageBody();
        b.readFile(o);
        return b;
    }

    @Override
    public String toString() { return "file:" + fileName; }
}
