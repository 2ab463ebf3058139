/*
 * Binds the load_empty1_can_change_height layout, which has no child views to look up: only its
 * MyLinearLayout root, stored under both rootView_ and rootView. inflate builds the tree and bind
 * wraps the root after a null check.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;

public final class LoadEmpty1CanChangeHeightBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView_;

  @NonNull
  public final MyLinearLayout rootView;

  private LoadEmpty1CanChangeHeightBinding(@NonNull MyLinearLayout rootView_,
      @NonNull MyLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoadEmpty1CanChangeHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEmpty1CanChangeHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.load_empty1_can_change_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEmpty1CanChangeHeightBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // holding null roots; here it fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a MyLinearLayout.
    MyLinearLayout rootView_ = (MyLinearLayout) rootView;

    return new LoadEmpty1CanChangeHeightBinding((MyLinearLayout) rootView, rootView_);
  }
}
