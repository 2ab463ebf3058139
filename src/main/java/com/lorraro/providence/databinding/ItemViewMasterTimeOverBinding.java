/*
 * Wraps the inflated master-time-over row, which exposes no child views, only its ConstraintLayout
 * root; inflate and bind follow the same pattern as the other row bindings.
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

public final class ItemViewMasterTimeOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemViewMasterTimeOverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMasterTimeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMasterTimeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_master_time_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMasterTimeOverBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself, and a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ItemViewMasterTimeOverBinding((ConstraintLayout) rootView);
  }
}
