package com.lorraro.providence.easeui.domain;

import java.util.List;

/**
 * A tab of the emoji panel: its tab icon and its emojis.
 */
public class EaseEmojiconGroupEntity {
    private final int icon;
    private final List<EaseEmojicon> emojiconList;

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
    }

    public int getIcon() { return icon; }

    public List<EaseEmojicon> getEmojiconList() { return emojiconList; }
}
