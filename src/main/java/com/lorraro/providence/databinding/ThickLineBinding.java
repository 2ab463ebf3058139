/*
 * Binds the thick_line layout, which exposes no child views, so the binding is only a typed handle
 * on its FrameLayout root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;

public final class ThickLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ThickLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThickLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThickLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but attached separately, so the returned root is
    // the layout's own FrameLayout; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.thick_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThickLineBinding bind(@NonNull View rootView) {
    // Rejects null with a named exception, since the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThickLineBinding((FrameLayout) rootView);
  }
}
