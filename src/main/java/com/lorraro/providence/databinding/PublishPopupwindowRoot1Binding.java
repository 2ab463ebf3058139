/*
 * Binds the publish_popupwindow_root1 layout: a FrameLayout root holding one required LinearLayout
 * with id l. inflate loads the layout and passes its root to bind. bind looks up l, throws
 * NullPointerException naming the id if it is absent, and casts the root to FrameLayout.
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

public final class PublishPopupwindowRoot1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout l;

  private PublishPopupwindowRoot1Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout l) {
    this.rootView = rootView;
    this.l = l;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPopupwindowRoot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPopupwindowRoot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters. When attachToParent is true,
    // parent is then required to be non-null for addView.
    View root = inflater.inflate(R.layout.publish_popupwindow_root1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPopupwindowRoot1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though l was found.
      return new PublishPopupwindowRoot1Binding((FrameLayout) rootView, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
