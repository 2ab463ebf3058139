/*
 * A tabbed emoji panel that joins three child views from the ease_widget_emojicon layout: a pager
 * of emoji pages, a page indicator, and a tab bar with one tab per group. Tab taps move the pager
 * to the first page of that group. Each page change from the pager updates the indicator and the
 * selected tab. Emoji and delete taps go on to the listener inherited from the base class.
 */
package com.lorraro.providence.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.domain.EaseEmojicon;
import com.lorraro.providence.easeui.domain.EaseEmojiconGroupEntity;

import java.util.List;

/**
 * The default emoji panel: pages of emoji (ease_widget_emojicon), a page indicator and one tab per
 * emoji group.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private static final int COLUMNS = 7;
    private EaseEmojiconPagerView pagerView;
    private EaseEmojiconIndicatorView indicatorView;
    private EaseEmojiconScrollTabBar tabBar;

    public EaseEmojiconMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the panel for the given groups; call once, before it is shown. */
    public void init(List<EaseEmojiconGroupEntity> groups) {
        // Clears any earlier children first, so a second init replaces the inflated layout instead
        // of stacking another copy under it.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.ease_widget_emojicon, this);
        pagerView = findViewById(R.id.pager_view);
        indicatorView = findViewById(R.id.indicator_view);
        tabBar = findViewById(R.id.tab_bar);
        if (tabBar != null) {
            // Tabs are added in group order, so a tab's position equals the group index that
            // setGroupPosition expects.
            for (EaseEmojiconGroupEntity group : groups) tabBar.addTab(group.getIcon());
            tabBar.setTabBarItemClickListener(position -> {
                if (pagerView != null) pagerView.setGroupPosition(position);
            });
        }
        if (pagerView == null) return;
        // This listener must be set before pagerView.init, because that call reports page 0 right
        // away, which sets up the indicator and tab for the first group.
        pagerView.setPagerViewListener(new EaseEmojiconPagerView.EaseEmojiconPagerViewListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                if (listener != null) listener.onExpressionClicked(emojicon);
            }

            @Override
            public void onDeleteImageClicked() {
                if (listener != null) listener.onDeleteImageClicked();
            }

            @Override
            public void onGroupPageChanged(int groupPosition, int pageInGroup, int pagesInGroup) {
                // The indicator is rebuilt for the current group's page count on every change. For
                // example, moving from the last page of group 0 to group 1 resizes it to group 1's
                // pages and selects dot 0.
                if (indicatorView != null) {
                    indicatorView.init(pagesInGroup);
                    indicatorView.selectTo(pageInGroup);
                }
                if (tabBar != null) tabBar.selectedTo(groupPosition);
            }
        });
        pagerView.init(groups, COLUMNS);
    }
}
