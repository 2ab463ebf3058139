// Stand-in for the Easemob IM SDK: EMGroupReadAck (a group message read receipt). The stand-in
// relay does not produce group read receipts.
package com.hyphenate.chat;

public class EMGroupReadAck {
    private String ackId = "";
    private String msgId = "";
    private String from = "";
    private String content = "";
    private int count;
    private long timestamp;

    public EMGroupReadAck() {}

    public String getAckId() { return ackId; }

    public String getMsgId() { return msgId; }

    public String getFrom() { return from; }

    public String getContent() { return content; }

    public int getCount() { return count; }

    public long getTimestamp() { return timestamp; }
}
