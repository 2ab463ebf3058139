/*
 * Binds item_main_adapter1_epoxy, whose root is one MyFrameLayout, exposed both by getRoot and as
 * menuLayout. The inflate overloads inflate detached, add the root to the parent only when asked,
 * and then call bind. bind only null-checks and casts the root.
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

public final class ItemMainAdapter1EpoxyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyFrameLayout menuLayout;

  private ItemMainAdapter1EpoxyBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyFrameLayout menuLayout) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter1EpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter1EpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent lend layout params without adopting the
    // view; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_adapter1_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter1EpoxyBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the exception; a root that is not a MyFrameLayout fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyFrameLayout menuLayout = (MyFrameLayout) rootView;

    return new ItemMainAdapter1EpoxyBinding((MyFrameLayout) rootView, menuLayout);
  }
}
