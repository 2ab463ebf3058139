// Stand-in for the Easemob IM SDK's native conversation adapter type (only named by the app).
package com.hyphenate.chat.adapter;

public class EMAConversation {
    public EMAConversation() {}
}
