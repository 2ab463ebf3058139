/*
 * Binds the ease_fragment_contact_list layout. inflate builds the tree and passes its LinearLayout
 * root to bind, which finds the contact list, content container, search bar and title bar by id.
 * If one of them is absent, bind throws a NullPointerException naming the first one it could not
 * find. The search bar is an included layout, so its field holds that layout's own binding rather
 * than a View.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseContactList;
import com.lorraro.providence.easeui.widget.EaseTitleBar;

public final class EaseFragmentContactListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EaseContactList contactList;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Holds a nested binding, so the search bar's child views are reached through this object's
     * fields instead of through the root.
     */
    @NonNull
    public final EaseSearchBarWithPaddingBinding searchBarView;

    @NonNull
    public final EaseTitleBar titleBar;

    private EaseFragmentContactListBinding(@NonNull LinearLayout rootView,
            @NonNull EaseContactList contactList, @NonNull FrameLayout contentContainer,
            @NonNull EaseSearchBarWithPaddingBinding searchBarView,
            @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.contactList = contactList;
        this.contentContainer = contentContainer;
        this.searchBarView = searchBarView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseFragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning parent instead of the new root; parent, if
        // given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.ease_fragment_contact_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseFragmentContactListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.contact_list;
            EaseContactList contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.search_bar_view;
            // Found first as a plain View, because the null check must run before the view is
            // handed to the nested bind call.
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView == null) {
                break missingId;
            }
            // Hands the lookups inside the search bar to its own binding. Whatever that call does
            // with its children happens before title_bar is checked.
            EaseSearchBarWithPaddingBinding binding_searchBarView = EaseSearchBarWithPaddingBinding.bind(searchBarView);

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, the type getRoot returns, so a root of another
            // class fails here with a ClassCastException.
            return new EaseFragmentContactListBinding((LinearLayout) rootView, contactList,
                    contentContainer, binding_searchBarView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
