/*
 * Gives typed access to the title bar layout: its left and right image areas, the title text and
 * the root container. inflate creates the layout and hands its root to bind, or callers bind an
 * existing root. bind finds five children by id, reuses the root for the root field, and either
 * returns the binding or throws naming the first missing id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EaseWidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Holds the same RelativeLayout as rootView. The root field and getRoot() therefore return one
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  private EaseWidgetTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
      @NonNull RelativeLayout leftLayout, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the title bar root itself instead of the parent.
    // Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.ease_widget_title_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // The lookups go left image, left layout, right image, right layout, then title. The first
      // one that comes back null ends the chain.
      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // This is the layout root, not a looked-up child, so it cannot be reported missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five looked-up views were found.
      return new EaseWidgetTitleBarBinding((RelativeLayout) rootView, leftImage, leftLayout,
          rightImage, rightLayout, root, title);
    }
    // For example, with title missing and the four side views present, id is R.id.title. The
    // message then names a resource ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
