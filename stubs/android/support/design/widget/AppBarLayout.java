// Stand-in for the support design library's AppBarLayout (com.android.support:design, pre-AndroidX, not on
// the class path): SmartRefreshLayout 2.0.5 (refresh-layout-kernel, built against the support library and
// jetified by Gradle builds) looks for it in the refreshed content (DesignUtil/RefreshContentWrapper). Only
// what it calls; the app's views are AndroidX ones, so no view here is one and its checks find none.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) { super(context); }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {}

    public int getTotalScrollRange() { return 0; }
}
