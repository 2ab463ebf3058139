/*
 * A horizontal row of icon tabs, inflated from ease_widget_emojicon_tab_bar, one
 * ease_scroll_tab_item per addTab call. Each tab reports its index to the click listener.
 * selectedTo highlights one tab by background colour and clears the rest.
 */
package com.lorraro.providence.easeui.widget.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorraro.providence.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of emoji group tabs (ease_widget_emojicon_tab_bar, one ease_scroll_tab_item each).
 */
public class EaseEmojiconScrollTabBar extends RelativeLayout {
    public interface EaseScrollTabBarItemClickListener {
        void onItemClick(int position);
    }

    private ViewGroup tabContainer;
    private final List<View> tabs = new ArrayList<>();
    private EaseScrollTabBarItemClickListener itemClickListener;

    public EaseEmojiconScrollTabBar(Context context) {
        this(context, null);
    }

    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_emojicon_tab_bar, this);
        tabContainer = findViewById(R.id.tab_container);
        // If the layout has no tab_container, tabs go straight into this view.
        if (tabContainer == null) tabContainer = this;
    }

    public void addTab(int icon) {
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.ease_scroll_tab_item, tabContainer, false);
        ImageView iv = tab.findViewById(R.id.iv_icon);
        if (iv != null) iv.setImageResource(icon);
        // The index is fixed when the tab is added, so tab indexes follow the order of addTab
        // calls. The listener is read at click time, so it can be set after the tabs are added.
        final int position = tabs.size();
        tab.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position);
        });
        tabContainer.addView(tab);
        tabs.add(tab);
        // The first tab added is highlighted at once, so the bar never starts with no selection.
        if (position == 0) selectedTo(0);
    }

    public void selectedTo(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            // An index with no tab, such as -1, leaves every tab transparent.
            tabs.get(i).setBackgroundColor(i == position ? Color.parseColor("#ececec") : Color.TRANSPARENT);
        }
    }

    public void setTabBarItemClickListener(EaseScrollTabBarItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
