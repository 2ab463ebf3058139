/*
 * Wraps the empty-item layout, which exposes no child views, so the binding carries only its root
 * for callers to add to a list or container.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;

public final class EaseItemEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EaseItemEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemEmptyBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a named exception; with no children to look up, this is
    // the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseItemEmptyBinding(rootView);
  }
}
