/*
 * Shows a grid of tappable icon-and-label entries that callers add one at a time. Every entry goes
 * into a list that the inner adapter reads directly, so registering an item and notifying the
 * adapter is the whole update path. Each constructor attaches the same adapter, while init sets
 * the column layout and is called separately from construction. Each cell forwards its tap to the
 * listener stored with that entry, passing the entry's own id.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorraro.providence.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" panel under the input bar: a grid of registered items (photo, camera, ...), each an
 * ease_chat_menu_item; a tap goes to the item's listener with its id.
 */
public class EaseChatExtendMenu extends GridView {
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private final List<ChatMenuItem> items = new ArrayList<>();
    private final ItemAdapter itemAdapter = new ItemAdapter();

    public EaseChatExtendMenu(Context context) {
        super(context);
        setAdapter(itemAdapter);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(itemAdapter);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(itemAdapter);
    }

    /** Lays the registered items out four to a row. */
    public void init() {
        setNumColumns(4);
        setStretchMode(STRETCH_COLUMN_WIDTH);
    }

    /**
     * Items keep registration order and ids are not checked for duplicates; two registrations with
     * the same id show two cells that both report that id.
     */
    public void registerMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        ChatMenuItem item = new ChatMenuItem();
        item.name = name;
        item.image = drawableRes;
        item.id = itemId;
        item.clickListener = listener;
        items.add(item);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Resolves the string resource through the view's context, then follows the String path.
     */
    public void registerMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        registerMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    private static final class ChatMenuItem {
        String name;
        int image;
        int id;
        EaseChatExtendMenuItemClickListener clickListener;
    }

    private final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The registered item id doubles as the adapter row id, so it is unique only if
            // callers keep it unique.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused as they are; image, label and click listener are all set
            // again below, so a reused cell never keeps the previous item's data.
            View v = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_chat_menu_item, parent, false);
            final ChatMenuItem item = items.get(position);
            ImageView image = v.findViewById(R.id.image);
            TextView text = v.findViewById(R.id.text);
            if (image != null) image.setImageResource(item.image);
            if (text != null) text.setText(item.name);
            // The listener is replaced on every bind; an item registered with a null listener
            // ignores taps.
            v.setOnClickListener(view -> {
                if (item.clickListener != null) item.clickListener.onClick(item.id, view);
            });
            return v;
        }
    }
}
