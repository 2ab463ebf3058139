// Stand-in for the Easemob IM SDK: EMOptions, the init settings the app may make (kept; autoLogin
// decides whether init restores the last logged-in user).
package com.hyphenate.chat;

public class EMOptions {
    private String appKey = "";
    private boolean autoLogin = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;
    private boolean acceptInvitationAlways = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean deleteMessagesAsExitChatRoom = true;
    private boolean sortMessageByServerTime = true;
    private boolean usingHttpsOnly;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private boolean includeSendMessageInMessageListener;

    public boolean getRequireAck() { return requireAck; }
    public void setRequireAck(boolean v) { requireAck = v; }
    public boolean getRequireDeliveryAck() { return requireDeliveryAck; }
    public void setRequireDeliveryAck(boolean v) { requireDeliveryAck = v; }
    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }
    public void setAcceptInvitationAlways(boolean v) { acceptInvitationAlways = v; }
    public void setDeleteMessagesAsExitGroup(boolean v) { deleteMessagesAsExitGroup = v; }
    public boolean isDeleteMessagesAsExitGroup() { return deleteMessagesAsExitGroup; }
    public void setAutoAcceptGroupInvitation(boolean v) { autoAcceptGroupInvitation = v; }
    public boolean isAutoAcceptGroupInvitation() { return autoAcceptGroupInvitation; }
    public void setDeleteMessagesAsExitChatRoom(boolean v) { deleteMessagesAsExitChatRoom = v; }
    public boolean isDeleteMessagesAsExitChatRoom() { return deleteMessagesAsExitChatRoom; }
    public boolean isSortMessageByServerTime() { return sortMessageByServerTime; }
    public void setSortMessageByServerTime(boolean v) { sortMessageByServerTime = v; }
    public void setAppKey(String v) { appKey = v == null ? "" : v; }
    public String getAppKey() { return appKey; }
    public void setUsingHttpsOnly(boolean v) { usingHttpsOnly = v; }
    public boolean getUsingHttpsOnly() { return usingHttpsOnly; }
    public void setAutoTransferMessageAttachments(boolean v) { autoTransferMessageAttachments = v; }
    public boolean getAutoTransferMessageAttachments() { return autoTransferMessageAttachments; }
    public void setAutoDownloadThumbnail(boolean v) { autoDownloadThumbnail = v; }
    public boolean getAutodownloadThumbnail() { return autoDownloadThumbnail; }
    public void setAutoLogin(boolean v) { autoLogin = v; }
    public boolean getAutoLogin() { return autoLogin; }
    public void setIncludeSendMessageInMessageListener(boolean v) { includeSendMessageInMessageListener = v; }
    public boolean isIncludeSendMessageInMessageListener() { return includeSendMessageInMessageListener; }
}
