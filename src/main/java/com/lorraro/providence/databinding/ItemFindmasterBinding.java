/*
 * Wraps a view tree that is a single FlexboxLayout, with no children looked up by ID. bind casts
 * the given view and uses it both as the root and as the public flexBoxLayout field, so both refer
 * to the same object.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;

public final class ItemFindmasterBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  private ItemFindmasterBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_findmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindmasterBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and build a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FlexboxLayout.
    FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView;

    return new ItemFindmasterBinding(flexBoxLayout, flexBoxLayout);
  }
}
