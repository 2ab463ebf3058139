/*
 * Keeps one child View per emoji page and paints each as an oval, dark for the selected page and
 * light for the others.
 */
package com.lorraro.providence.easeui.widget.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots under the emoji pages: one per page of the current group, the current one dark.
 */
public class EaseEmojiconIndicatorView extends LinearLayout {
    private final int dotSize;

    public EaseEmojiconIndicatorView(Context context) {
        this(context, null);
    }

    public EaseEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 6 dp in pixels. A density of 3 gives 18 px dots with 9 px margins.
        dotSize = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void init(int count) {
        // The dots are kept when the count is unchanged, and so is the current selection.
        if (getChildCount() == count) return;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dotSize / 2, dotSize / 2, dotSize / 2, dotSize / 2);
            addView(dot, lp);
        }
        // A new set of dots starts with the first page selected.
        selectTo(0);
    }

    public void selectTo(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // A position outside the range paints every dot light.
            d.setColor(i == position ? Color.parseColor("#8b8b8b") : Color.parseColor("#d5d5d5"));
            getChildAt(i).setBackground(d);
        }
    }
}
