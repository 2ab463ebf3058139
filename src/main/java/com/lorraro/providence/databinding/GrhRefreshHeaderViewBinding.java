/*
 * Binds the grh_refresh_header_view layout, a MyFrameLayout root with one MyImageView child, logo.
 * bind treats the root itself as loadLayout and looks up only logo by id, so the only view it can
 * report as missing is logo.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;

public final class GrhRefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final MyFrameLayout loadLayout;

  @NonNull
  public final MyImageView logo;

  private GrhRefreshHeaderViewBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyFrameLayout loadLayout, @NonNull MyImageView logo) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.logo = logo;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrhRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrhRefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.grh_refresh_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrhRefreshHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MyFrameLayout throws
      // ClassCastException rather than the missing-view exception below.
      MyFrameLayout loadLayout = (MyFrameLayout) rootView;

      id = R.id.logo;
      MyImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new GrhRefreshHeaderViewBinding((MyFrameLayout) rootView, loadLayout, logo);
    }
    // This is reachable only when logo is absent, since logo is the only lookup by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
