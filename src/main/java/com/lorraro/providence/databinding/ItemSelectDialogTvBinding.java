/*
 * Binds the item_select_dialog_tv layout, whose root is itself a MyTextView with no children
 * looked up, so the holder carries only that root.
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

public final class ItemSelectDialogTvBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ItemSelectDialogTvBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDialogTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDialogTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_dialog_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDialogTvBinding bind(@NonNull View rootView) {
    // With no children to search, the only check is on the root; a null view throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a MyTextView, or this cast throws ClassCastException.
    return new ItemSelectDialogTvBinding((MyTextView) rootView);
  }
}
