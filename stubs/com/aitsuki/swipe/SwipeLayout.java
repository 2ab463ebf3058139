// Stand-in for aitsuki's SwipeMenuRecyclerView library (com.aitsuki.swipe): a small working replacement of the members this app calls.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A list row that holds its content and menu views (a plain FrameLayout here, no swiping). */
public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
