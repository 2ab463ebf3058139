/*
 * Wraps a view tree that is a single MyTextView and exposes it only through getRoot; there are no
 * child fields and no ID lookups.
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

public final class ItemGoodsSpeCellBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ItemGoodsSpeCellBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_spe_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpeCellBinding bind(@NonNull View rootView) {
    // The cast below would pass null through, so this check stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MyTextView.
    return new ItemGoodsSpeCellBinding((MyTextView) rootView);
  }
}
