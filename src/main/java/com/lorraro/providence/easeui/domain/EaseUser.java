package com.lorraro.providence.easeui.domain;

/**
 * A chat contact as the chat screens show it: IM user name, display name and avatar.
 */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    /** Falls back to the user name when no nickname is known. */
    public String getNickname() { return nickname == null || nickname.isEmpty() ? username : nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }
}
