package com.lorraro.providence.easeui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.lorraro.providence.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji in chat text: a code "[(N)]" (N from 1 to 174) is shown as the drawable ee_N.
 */
public final class EaseSmileUtils {
    public static final int EMOJI_COUNT = 174;
    private static final Pattern EMOJI = Pattern.compile("\\[\\((\\d{1,3})\\)\\]");

    private EaseSmileUtils() {
    }

    public static String emojiCode(int index) {
        return "[(" + index + ")]";
    }

    /** The drawable of emoji N, looked up by its name ee_N; ee_1 when this build has no such image. */
    public static int emojiIcon(int index) {
        Context context = null;
        try {
            context = Utils.getApp();
        } catch (RuntimeException ignored) {
            // no application yet
        }
        return emojiIcon(context, index);
    }

    static int emojiIcon(Context context, int index) {
        if (context != null) {
            int id = context.getResources().getIdentifier("ee_" + index, "drawable", context.getPackageName());
            if (id != 0) return id;
        }
        return R.drawable.ee_1;
    }

    /**
     * The text with every known emoji code replaced by its image, sized to the text line. Null
     * text gives an empty Spannable.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = new SpannableString(text == null ? "" : text);
        if (context == null) return spannable;
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher m = EMOJI.matcher(spannable);
        while (m.find()) {
            int index;
            try {
                index = Integer.parseInt(m.group(1));
            } catch (NumberFormatException e) {
                continue;
            }
            if (index < 1 || index > EMOJI_COUNT) continue;
            Drawable d = ContextCompat.getDrawable(context, emojiIcon(context, index));
            if (d == null) continue;
            d.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
