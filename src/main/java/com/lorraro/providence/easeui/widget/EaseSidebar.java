/*
 * A plain View whose three constructors only hand their arguments to View, so it draws and handles
 * touches exactly as an empty View does.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter index bar beside the contact list.
 */
public class EaseSidebar extends View {
    public EaseSidebar(Context context) {
        super(context);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
