/*
 * Binds item_main_adapter1, a layout whose root is a single MyFrameLayout that is also the
 * menuLayout field. The inflate overloads inflate detached, attach only on request, and then call
 * bind. bind makes no child lookups; it only null-checks and casts the root.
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

public final class ItemMainAdapter1Binding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyFrameLayout menuLayout;

  private ItemMainAdapter1Binding(@NonNull MyFrameLayout rootView,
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
  public static ItemMainAdapter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is a separate step and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_adapter1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter1Binding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; a root that is not a MyFrameLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyFrameLayout menuLayout = (MyFrameLayout) rootView;

    return new ItemMainAdapter1Binding((MyFrameLayout) rootView, menuLayout);
  }
}
