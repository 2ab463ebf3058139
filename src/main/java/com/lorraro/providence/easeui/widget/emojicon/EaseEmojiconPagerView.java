/*
 * Builds every page of every group up front as a GridView, and shows them in one flat ViewPager.
 * Parallel lists map each flat page index to its group and its index within the group, and each
 * group to its first page and page count. Page changes and group jumps are turned into
 * group-relative positions for the listener. Each grid cell passes an emoji tap or a delete tap to
 * the same listener.
 */
package com.lorraro.providence.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.domain.EaseEmojicon;
import com.lorraro.providence.easeui.domain.EaseEmojiconGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji pages: every group is cut into pages of three rows, each page ending with a delete
 * key. For example 174 emojis at 7 columns make 9 pages of 20 emojis (the last one of 14).
 */
public class EaseEmojiconPagerView extends ViewPager {
    public interface EaseEmojiconPagerViewListener {
        void onExpressionClicked(EaseEmojicon emojicon);

        void onDeleteImageClicked();

        void onGroupPageChanged(int groupPosition, int pageInGroup, int pagesInGroup);
    }

    /**
     * With columns this gives the page capacity, columns * ROWS - 1, because the last cell of
     * every page is the delete key.
     */
    private static final int ROWS = 3;
    private final List<View> pages = new ArrayList<>();
    /** Per page: its group and its index inside the group. */
    private final List<int[]> pageInfo = new ArrayList<>();
    /**
     * For each group, the flat index of its first page in pages, used by setGroupPosition to jump
     * to that group.
     */
    private final List<Integer> groupFirstPage = new ArrayList<>();
    /**
     * For each group, its number of pages, reported as pagesInGroup.
     */
    private final List<Integer> groupPageCount = new ArrayList<>();
    private EaseEmojiconPagerViewListener listener;

    public EaseEmojiconPagerView(Context context) {
        super(context);
    }

    public EaseEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagerViewListener(EaseEmojiconPagerViewListener listener) {
        this.listener = listener;
    }

    public void init(List<EaseEmojiconGroupEntity> groups, int columns) {
        // All four lists are cleared, so init can be called again to rebuild instead of appending
        // to the old pages.
        pages.clear();
        pageInfo.clear();
        groupFirstPage.clear();
        groupPageCount.clear();
        int perPage = columns * ROWS - 1;
        for (int g = 0; g < groups.size(); g++) {
            List<EaseEmojicon> emojis = groups.get(g).getEmojiconList();
            int count = emojis == null ? 0 : emojis.size();
            // Ceiling division: with perPage 20, 20 emojis give 1 page and 21 give 2. Math.max
            // keeps at least one page for an empty or null group, so every group still has a page
            // to jump to, showing only the delete key.
            int pageCount = Math.max(1, (count + perPage - 1) / perPage);
            groupFirstPage.add(pages.size());
            groupPageCount.add(pageCount);
            for (int p = 0; p < pageCount; p++) {
                // Page p takes items p*perPage up to min(count, (p+1)*perPage), copied into its
                // own list. For example, 45 emojis at 20 per page give slices 0–20, 20–40 and
                // 40–45.
                List<EaseEmojicon> pageEmojis = count == 0 ? new ArrayList<>()
                        : new ArrayList<>(emojis.subList(p * perPage, Math.min(count, (p + 1) * perPage)));
                pages.add(createPage(pageEmojis, columns));
                pageInfo.add(new int[]{g, p});
            }
        }
        // The adapter hands out the prebuilt views: instantiateItem attaches the stored view and
        // destroyItem detaches it. Pages are kept and reused, never recreated.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity comparison works because instantiateItem returns the page view itself
                // as the key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
        // Reports the first page right away, so the listener learns the starting group and page
        // without waiting for a swipe. An empty groups list leaves no pages and reports nothing.
        if (!pages.isEmpty()) notifyPage(0);
    }

    /** Shows the first page of a group. */
    public void setGroupPosition(int groupPosition) {
        // Indexes outside the group list are ignored. The resulting page change reaches the
        // listener through onPageSelected.
        if (groupPosition >= 0 && groupPosition < groupFirstPage.size()) setCurrentItem(groupFirstPage.get(groupPosition));
    }

    private void notifyPage(int position) {
        // Nothing is reported without a listener, or for a position past the built pages.
        if (listener == null || position >= pageInfo.size()) return;
        int[] info = pageInfo.get(position);
        // With groups of 30 and 10 emojis at 20 per page, flat page 2 maps to {1, 0}, so the
        // listener gets group 1, page 0 of 1.
        listener.onGroupPageChanged(info[0], info[1], groupPageCount.get(info[0]));
    }

    private View createPage(final List<EaseEmojicon> emojis, int columns) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(columns);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The extra cell is the delete key, which always sits after the page's emojis.
                return emojis.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                // The delete cell has no item, so it returns null.
                return position < emojis.size() ? emojis.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as it is; only its image is reset below.
                View v = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_expression, parent, false);
                ImageView iv = v.findViewById(R.id.iv_expression);
                if (iv != null) {
                    if (position < emojis.size()) iv.setImageResource(emojis.get(position).getIcon());
                    else iv.setImageResource(android.R.drawable.ic_input_delete);
                }
                return v;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            // The same index split as getView: cells before emojis.size() are emojis, and the last
            // cell is delete.
            if (position < emojis.size()) listener.onExpressionClicked(emojis.get(position));
            else listener.onDeleteImageClicked();
        });
        return grid;
    }
}
