/*
 * Binds a layout whose root view is itself an EaseChatPrimaryMenu, so there are no children to
 * find and the root doubles as the primaryMenu field. The inflate overloads inflate the layout and
 * pass the root to bind.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseChatPrimaryMenu;

public final class EaseLayoutChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final EaseChatPrimaryMenu rootView;

  /**
   * Same object as the private root; it lets callers reach the menu by name as well as through
   * getRoot.
   */
  @NonNull
  public final EaseChatPrimaryMenu primaryMenu;

  private EaseLayoutChatPrimaryMenuBinding(@NonNull EaseChatPrimaryMenu rootView,
      @NonNull EaseChatPrimaryMenu primaryMenu) {
    this.rootView = rootView;
    this.primaryMenu = primaryMenu;
  }

  @Override
  @NonNull
  public EaseChatPrimaryMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatPrimaryMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an EaseChatPrimaryMenu; the null check
    // above runs first, so a null root gets its own message.
    EaseChatPrimaryMenu primaryMenu = (EaseChatPrimaryMenu) rootView;

    return new EaseLayoutChatPrimaryMenuBinding((EaseChatPrimaryMenu) rootView, primaryMenu);
  }
}
