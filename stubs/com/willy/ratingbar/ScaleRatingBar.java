// Stand-in for SimpleRatingBar (com.willy.ratingbar): a small working replacement of the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar variant used in layouts; draws and reports like BaseRatingBar. */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
