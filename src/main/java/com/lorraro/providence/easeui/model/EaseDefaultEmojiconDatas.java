/*
 * Lazily builds, once, the array of default emojis. Entry i gets the code and icon that
 * EaseSmileUtils gives for number i + 1, each of type NORMAL.
 */
package com.lorraro.providence.easeui.model;

import com.lorraro.providence.easeui.domain.EaseEmojicon;
import com.lorraro.providence.easeui.utils.EaseSmileUtils;

/**
 * The default emoji set: codes "[(1)]" to "[(174)]", each shown with its drawable ee_N.
 */
public final class EaseDefaultEmojiconDatas {
    private static EaseEmojicon[] data;

    private EaseDefaultEmojiconDatas() {
    }

    public static synchronized EaseEmojicon[] getData() {
        if (data == null) {
            data = new EaseEmojicon[EaseSmileUtils.EMOJI_COUNT];
            for (int i = 0; i < data.length; i++) {
                // Emoji numbers start at 1, so index 0 holds emoji 1.
                String code = EaseSmileUtils.emojiCode(i + 1);
                data[i] = new EaseEmojicon(EaseSmileUtils.emojiIcon(i + 1), code, EaseEmojicon.Type.NORMAL);
            }
        }
        return data;
    }
}
