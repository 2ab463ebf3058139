/*
 * Wraps the item_image_info_class_list layout, keeping only its ConstraintLayout root. No children
 * are looked up by id, so bind cannot fail on a missing view; it only checks for null and casts
 * the root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;

public final class ItemImageInfoClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemImageInfoClassListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageInfoClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageInfoClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view by hand when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_info_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageInfoClassListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check turns one into a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ItemImageInfoClassListBinding((ConstraintLayout) rootView);
  }
}
