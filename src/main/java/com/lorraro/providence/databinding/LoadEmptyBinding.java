/*
 * Binds the load_empty layout, whose only bound view is its MyLinearLayout root, held as both
 * rootView_ and rootView. bind rejects a null argument and casts it; inflate builds the tree first
 * and then delegates to bind.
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

public final class LoadEmptyBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView_;

  @NonNull
  public final MyLinearLayout rootView;

  private LoadEmptyBinding(@NonNull MyLinearLayout rootView_, @NonNull MyLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.load_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEmptyBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null would succeed, so this check is the only
    // thing that stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyLinearLayout rootView_ = (MyLinearLayout) rootView;

    // Both fields get the same cast object, and a non-MyLinearLayout root throws
    // ClassCastException.
    return new LoadEmptyBinding((MyLinearLayout) rootView, rootView_);
  }
}
