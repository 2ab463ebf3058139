// Stand-in for the Easemob IM SDK: EMPresenceListener (subscribed users' online state changes).
package com.hyphenate;

import com.hyphenate.chat.EMPresence;
import java.util.List;

public interface EMPresenceListener {
    void onPresenceUpdated(List<EMPresence> presences);
}
