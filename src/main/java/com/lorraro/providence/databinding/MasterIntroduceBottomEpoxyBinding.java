/*
 * Wraps the master_introduce_bottom_epoxy layout by keeping only its MyFrameLayout root, since no
 * child view is looked up. Either inflate overload creates the layout, attaches it to parent only
 * when attachToParent is true, and passes the root to bind. bind rejects null and casts the root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

public final class MasterIntroduceBottomEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  private MasterIntroduceBottomEpoxyBinding(@NonNull MyFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterIntroduceBottomEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterIntroduceBottomEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; a true flag is honoured by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.master_introduce_bottom_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterIntroduceBottomEpoxyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new MasterIntroduceBottomEpoxyBinding((MyFrameLayout) rootView);
  }
}
