/*
 * Binds a layout whose root is an EaseEmojiconMenu, exposing it both through getRoot and as the
 * emojicon field. The inflate overloads inflate the layout and end in bind, which only checks and
 * casts the root, since no child is looked up.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.emojicon.EaseEmojiconMenu;

public final class EaseLayoutEmojiconMenuBinding implements ViewBinding {
  @NonNull
  private final EaseEmojiconMenu rootView;

  /**
   * Refers to the same view as rootView; this binding has no separate child.
   */
  @NonNull
  public final EaseEmojiconMenu emojicon;

  private EaseLayoutEmojiconMenuBinding(@NonNull EaseEmojiconMenu rootView,
      @NonNull EaseEmojiconMenu emojicon) {
    this.rootView = rootView;
    this.emojicon = emojicon;
  }

  @Override
  @NonNull
  public EaseEmojiconMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_emojicon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutEmojiconMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException; null is rejected just
    // before with a NullPointerException naming rootView.
    EaseEmojiconMenu emojicon = (EaseEmojiconMenu) rootView;

    return new EaseLayoutEmojiconMenuBinding((EaseEmojiconMenu) rootView, emojicon);
  }
}
