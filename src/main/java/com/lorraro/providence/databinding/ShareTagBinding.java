/*
 * Wraps the share_tag layout, whose root is itself a MyTextView with no named children, so the
 * binding holds only that root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ShareTagBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ShareTagBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTagBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null would pass silently; a root that is not a MyTextView
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareTagBinding((MyTextView) rootView);
  }
}
