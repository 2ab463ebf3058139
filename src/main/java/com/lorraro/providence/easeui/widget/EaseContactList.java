/*
 * Inflates the contact list layout into itself when constructed and adds no behaviour of its own;
 * the one-argument constructor passes null attributes to the two-argument one.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lorraro.providence.R;

/**
 * The contact list widget: a list with its index bar (ease_widget_contact_list).
 */
public class EaseContactList extends RelativeLayout {
    public EaseContactList(Context context) {
        this(context, null);
    }

    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_contact_list, this);
    }
}
