/*
 * Binds the publish_popupwindow_root layout, exposing its FrameLayout root and the single
 * LinearLayout l inside it. Both inflate overloads end in bind, which needs l to be present and
 * the root to be a FrameLayout. If l is missing, bind throws NullPointerException carrying the
 * id's resource name.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class PublishPopupwindowRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout l;

  private PublishPopupwindowRootBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout l) {
    this.rootView = rootView;
    this.l = l;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPopupwindowRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPopupwindowRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens through addView only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_popupwindow_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPopupwindowRootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; another root type raises ClassCastException at this
      // point.
      return new PublishPopupwindowRootBinding((FrameLayout) rootView, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
