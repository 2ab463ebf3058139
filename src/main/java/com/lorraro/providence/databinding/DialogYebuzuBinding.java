/*
 * Binds the dialog_yebuzu layout, whose root is a MyFrameLayout, and holds its enter text view and
 * the image img1. bind checks the two children in order and builds the holder only if both are
 * found. getRoot returns the root typed as MyFrameLayout, so callers need no cast.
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
import com.lorraro.providence.view.MyTextView;

public final class DialogYebuzuBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyImageView img1;

  private DialogYebuzuBinding(@NonNull MyFrameLayout rootView, @NonNull MyTextView enter,
      @NonNull MyImageView img1) {
    this.rootView = rootView;
    this.enter = enter;
    this.img1 = img1;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with a narrower return type, which Java permits
   * as a covariant override.
   */
  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYebuzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYebuzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yebuzu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYebuzuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img1;
      MyImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // Casting to MyFrameLayout requires the inflated root to be that class or a subclass of it.
      // A plain FrameLayout root would throw ClassCastException here.
      return new DialogYebuzuBinding((MyFrameLayout) rootView, enter, img1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
