// Stand-in for the support design library's CoordinatorLayout (pre-AndroidX, not on the class path): the type
// SmartRefreshLayout 2.0.5's DesignUtil checks content views against (see AppBarLayout.java here).
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) { super(context); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
