/*
 * Binds item_log_title, whose root is itself the single MyTextView, so getRoot and myTitle return
 * the same view. bind does no child lookup: it only null-checks and casts the root.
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

public final class ItemLogTitleBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView myTitle;

  private ItemLogTitleBinding(@NonNull MyTextView rootView, @NonNull MyTextView myTitle) {
    this.rootView = rootView;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params here; attaching happens in the step after,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_log_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogTitleBinding bind(@NonNull View rootView) {
    // The explicit check fails with a named NullPointerException; a root that is not a MyTextView
    // instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView myTitle = (MyTextView) rootView;

    return new ItemLogTitleBinding((MyTextView) rootView, myTitle);
  }
}
