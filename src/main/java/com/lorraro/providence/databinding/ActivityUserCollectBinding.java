/*
 * Binds the activity_user_collect layout, a ConstraintLayout root with one required MyFrameLayout
 * contentContainer, through inflate or bind, and throws a NullPointerException naming
 * content_container when that child is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

public final class ActivityUserCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout contentContainer;

  private ActivityUserCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching, when requested, happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCollectBinding bind(@NonNull View rootView) {
    // With a single view there is no order of checks to track, so a direct null check replaces the
    // labelled block; the message has the same shape, ending in id/content_container.
    int id = R.id.content_container;
    MyFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contentContainer == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityUserCollectBinding((ConstraintLayout) rootView, contentContainer);
  }
}
