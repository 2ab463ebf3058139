/*
 * Binds the chat_head_view layout, which has no child views referenced here, so the binding holds
 * only its root as a plain View. Both inflate overloads and bind end in the private constructor.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;

public final class ChatHeadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChatHeadViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeadViewBinding bind(@NonNull View rootView) {
    // The only check bind makes: there are no children to look up, so any non-null view of any
    // type is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatHeadViewBinding(rootView);
  }
}
