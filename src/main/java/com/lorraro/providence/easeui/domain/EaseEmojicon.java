package com.lorraro.providence.easeui.domain;

/**
 * One emoji of the emoji panel. A NORMAL emoji is inserted into the text as its emojiText (e.g.
 * "[(12)]"); a BIG_EXPRESSION is sent as its own message by name and identityCode.
 */
public class EaseEmojicon {
    public enum Type { NORMAL, BIG_EXPRESSION }

    private final int icon;
    private final String emojiText;
    private final Type type;
    private String name;
    private String identityCode;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() { return icon; }

    public String getEmojiText() { return emojiText; }

    public Type getType() { return type; }

    public String getName() { return name; }

    public String getIdentityCode() { return identityCode; }
}
