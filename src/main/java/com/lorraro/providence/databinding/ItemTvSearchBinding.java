/*
 * Binds the item_tv_search layout, which is made up of a single MyTextView with no children.
 * Inflate creates that view and optionally attaches it to a parent. Bind only casts the root, so
 * there are no id lookups and no missing-view failure. The root itself is the only view the holder
 * exposes.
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

public final class ItemTvSearchBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ItemTvSearchBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvSearchBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null root fail with a
    // clear message instead of passing null into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a MyTextView throws ClassCastException. This is the only way bind can
    // fail besides a null root.
    return new ItemTvSearchBinding((MyTextView) rootView);
  }
}
