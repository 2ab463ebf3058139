/*
 * Wraps the master_event_title_epoxy layout, whose MyFrameLayout root has no child that needs a
 * reference, so the binding holds only the root. inflate creates the layout and passes the root to
 * bind, which only checks for null and casts.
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

public final class MasterEventTitleEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  private MasterEventTitleEpoxyBinding(@NonNull MyFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterEventTitleEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterEventTitleEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.master_event_title_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterEventTitleEpoxyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MyFrameLayout; no child lookups are made.
    return new MasterEventTitleEpoxyBinding((MyFrameLayout) rootView);
  }
}
