/*
 * Inflates the title-bar layout into itself while being built and keeps references to the back
 * area, the action area, their images and the title text, which the setters then act on. Every
 * setter checks its view for null, so a layout without one of these ids turns that call into a
 * no-op instead of a crash.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorraro.providence.R;

/**
 * The chat kit's title bar: a back area on the left, the title, an action area on the right.
 */
public class EaseTitleBar extends RelativeLayout {
    protected View leftLayout;
    protected ImageView leftImage;
    protected View rightLayout;
    protected ImageView rightImage;
    protected TextView titleView;

    /**
     * The shorter constructors chain to the three-argument one, so the layout is inflated once on
     * every path.
     */
    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated children directly to this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        leftImage = findViewById(R.id.left_image);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = findViewById(R.id.right_image);
        titleView = findViewById(R.id.title);
    }

    public void setTitle(String title) {
        if (titleView != null) titleView.setText(title);
    }

    /**
     * Besides setting the image, this makes the whole action area visible.
     */
    public void setRightImageResource(int resId) {
        if (rightImage != null) rightImage.setImageResource(resId);
        if (rightLayout != null) rightLayout.setVisibility(VISIBLE);
    }

    /**
     * The listener goes on both the area and its image, so a tap on either reaches it.
     */
    public void setLeftLayoutClickListener(OnClickListener listener) {
        if (leftLayout != null) leftLayout.setOnClickListener(listener);
        if (leftImage != null) leftImage.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        if (rightLayout != null) rightLayout.setOnClickListener(listener);
        if (rightImage != null) rightImage.setOnClickListener(listener);
    }
}
