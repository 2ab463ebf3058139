/*
 * Binds the item_store_category layout, whose root is itself a MyTextView with no child views to
 * look up. bind only checks for null and casts, so any non-null view that is not a MyTextView
 * fails with ClassCastException.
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

/**
 * 商城分类item
 *
 */
public final class ItemStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ItemStoreCategoryBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the MyTextView itself, the only form bind
    // accepts.
    View root = inflater.inflate(R.layout.item_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCategoryBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStoreCategoryBinding((MyTextView) rootView);
  }
}
