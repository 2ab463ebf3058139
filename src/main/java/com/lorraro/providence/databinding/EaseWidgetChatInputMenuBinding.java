/*
 * Gives typed access to the chat input menu layout, so callers can reach its containers, reply
 * rows, extend menu and sort list without calling findViewById themselves. Callers get an instance
 * in one of two ways: inflate builds the layout and passes its root to bind, or they call bind
 * directly on a root they already have. bind resolves each required child in turn. It either
 * returns a fully populated binding or throws, naming the first id it could not find.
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
import com.lorraro.providence.easeui.widget.EaseChatExtendMenu;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyLinearLayout;

public final class EaseWidgetChatInputMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLinearLayout addReply;

  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final FrameLayout emojiconMenuContainer;

  @NonNull
  public final EaseChatExtendMenu extendMenu;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout extraBottomLayoutSort;

  @NonNull
  public final MyLinearLayout manageReply;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  @NonNull
  public final MyEpoxyRecyclerView sortRecyclerView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * field holds a view.
   */
  private EaseWidgetChatInputMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MyLinearLayout addReply, @NonNull LinearLayout chatMenuContainer,
      @NonNull FrameLayout emojiconMenuContainer, @NonNull EaseChatExtendMenu extendMenu,
      @NonNull FrameLayout extendMenuContainer, @NonNull FrameLayout extraBottomLayoutSort,
      @NonNull MyLinearLayout manageReply, @NonNull FrameLayout primaryMenuContainer,
      @NonNull MyEpoxyRecyclerView sortRecyclerView) {
    this.rootView = rootView;
    this.addReply = addReply;
    this.chatMenuContainer = chatMenuContainer;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.extendMenu = extendMenu;
    this.extendMenuContainer = extendMenuContainer;
    this.extraBottomLayoutSort = extraBottomLayoutSort;
    this.manageReply = manageReply;
    this.primaryMenuContainer = primaryMenuContainer;
    this.sortRecyclerView = sortRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent then only
    // supplies layout params, and the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.ease_widget_chat_input_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null one ends the chain. That ordering decides
      // which id the exception reports when several views are absent.
      id = R.id.add_reply;
      // The result type is inferred from this variable. If a view with this id exists but has
      // another class, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      MyLinearLayout addReply = ViewBindings.findChildViewById(rootView, id);
      if (addReply == null) {
        break missingId;
      }

      // chatMenuContainer is not searched for; it is the root view itself. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout chatMenuContainer = (LinearLayout) rootView;

      id = R.id.emojicon_menu_container;
      FrameLayout emojiconMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      id = R.id.extend_menu;
      EaseChatExtendMenu extendMenu = ViewBindings.findChildViewById(rootView, id);
      if (extendMenu == null) {
        break missingId;
      }

      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.extra_bottom_layout_sort;
      FrameLayout extraBottomLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (extraBottomLayoutSort == null) {
        break missingId;
      }

      id = R.id.manage_reply;
      MyLinearLayout manageReply = ViewBindings.findChildViewById(rootView, id);
      if (manageReply == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      id = R.id.sort_recycler_view;
      MyEpoxyRecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven looked-up views were found.
      return new EaseWidgetChatInputMenuBinding((LinearLayout) rootView, addReply,
          chatMenuContainer, emojiconMenuContainer, extendMenu, extendMenuContainer,
          extraBottomLayoutSort, manageReply, primaryMenuContainer, sortRecyclerView);
    }
    // For example, if extend_menu is absent, id still holds R.id.extend_menu here. The message
    // then ends with a resource name ending in "id/extend_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
