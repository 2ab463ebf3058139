/*
 * Binds a layout with a ConstraintLayout root and keeps final references to four children: an
 * input menu, a recycler view, a SmartRefreshLayout and a voice recorder view. Both inflate
 * overloads end in bind, which finds the children in that order. It throws a NullPointerException
 * naming the first one missing, and otherwise builds the binding through the private constructor.
 * Because of that check, every field of a built binding is non-null.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseChatInputMenu;
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView;
import com.lorraro.providence.view.MyEpoxyRecyclerView;

/**
 * A view binding for the layout file "fragment_chat"
 */
public final class FragmentChatBinding implements ViewBinding {
    /**
     * The rootView of this layout
     */
    private final ConstraintLayout rootView;

    /**
     * Like the other three view fields, this is assigned once by the constructor and is never
     * null, since bind checks each lookup first.
     */
    public final EaseChatInputMenu inputMenu;

    public final MyEpoxyRecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    public final EaseVoiceRecorderView voiceRecorder;

    private FragmentChatBinding(
            ConstraintLayout rootViewIn, EaseChatInputMenu inputMenuIn,
            MyEpoxyRecyclerView recyclerViewIn,
            SmartRefreshLayout smartRefreshLayoutIn,
            EaseVoiceRecorderView voiceRecorderIn) {
        this.rootView = rootViewIn;
        this.inputMenu = inputMenuIn;
        this.recyclerView = recyclerViewIn;
        this.smartRefreshLayout = smartRefreshLayoutIn;
        this.voiceRecorder = voiceRecorderIn;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false, so the result is
     * detached.
     */
    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attach is false here so the view is added at most once, by the addView call below.
        // Passing attachToRoot true with a null root would make that call throw.
        View rootView = inflater.inflate(R.layout.fragment_chat, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * With inputMenu and voice_recorder both absent, the message names inputMenu, because the
     * first failed lookup ends the search.
     */
    public static FragmentChatBinding bind(View rootView) {
        // Each failed lookup leaves the block with the missing view's ID.
        int id;
        missingId: {
            id = R.id.inputMenu;
            EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
            if (inputMenu == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.voice_recorder;
            EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecorder == null) {
                break missingId;
            }

            return new FragmentChatBinding((ConstraintLayout) rootView, inputMenu, recyclerView,
                    smartRefreshLayout, voiceRecorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
