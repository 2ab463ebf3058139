// Stand-in for VideoPlayModule (chuangyuan.ycj.videolibrary), on ExoPlayer 2.14.2: a small working replacement of the members this app calls.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/** The progress bar of the player layouts: ExoPlayer's DefaultTimeBar. */
public class ExoDefaultTimeBar extends DefaultTimeBar {
    public ExoDefaultTimeBar(Context context) {
        super(context);
    }

    public ExoDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoDefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
