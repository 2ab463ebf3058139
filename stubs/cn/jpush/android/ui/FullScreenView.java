// Stand-in for JPush's full-screen notification view (not served): a plain FrameLayout used as the
// root of the JPush web-view layout.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FullScreenView extends FrameLayout {
    public FullScreenView(Context context) { super(context); }

    public FullScreenView(Context context, AttributeSet attrs) { super(context, attrs); }

    public FullScreenView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
