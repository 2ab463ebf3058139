/*
 * Binds the common_toolbar layout and exposes seven required children: three FrameLayouts, two
 * MyImageViews and two MyTextViews. A toolbar field holds the ConstraintLayout root itself.
 * Inflating and binding a supplied view both end in bind, which finds each child by id before
 * calling the private constructor. Because toolbar and rootView refer to one object, changes made
 * through toolbar show through getRoot, and the reverse.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final FrameLayout commonClose;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyImageView commonRightImageChild;

  @NonNull
  public final FrameLayout commonRightImageLayout;

  @NonNull
  public final MyTextView commonRightTv;

  @NonNull
  public final MyTextView commonTitle;

  /**
   * Always the same object as rootView; it is taken from the root rather than looked up by id, and
   * findChildViewById would not match the root anyway.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private CommonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonBack, @NonNull FrameLayout commonClose,
      @NonNull MyImageView commonImgBack, @NonNull MyImageView commonRightImageChild,
      @NonNull FrameLayout commonRightImageLayout, @NonNull MyTextView commonRightTv,
      @NonNull MyTextView commonTitle, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonClose = commonClose;
    this.commonImgBack = commonImgBack;
    this.commonRightImageChild = commonRightImageChild;
    this.commonRightImageLayout = commonRightImageLayout;
    this.commonRightTv = commonRightTv;
    this.commonTitle = commonTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own view rather than parent, while a given
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    // With attachToParent true, parent must be non-null; the toolbar is added before bind, so it
    // stays in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      // The seven lookups run in this order, so with several children absent the message names the
      // earliest: commonBack before commonClose, commonClose before commonImgBack, and so on.
      id = R.id.commonBack;
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.commonClose;
      FrameLayout commonClose = ViewBindings.findChildViewById(rootView, id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.commonImgBack;
      MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
      if (commonImgBack == null) {
        break missingId;
      }

      id = R.id.commonRightImageChild;
      MyImageView commonRightImageChild = ViewBindings.findChildViewById(rootView, id);
      if (commonRightImageChild == null) {
        break missingId;
      }

      id = R.id.commonRightImageLayout;
      FrameLayout commonRightImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRightImageLayout == null) {
        break missingId;
      }

      id = R.id.commonRightTv;
      MyTextView commonRightTv = ViewBindings.findChildViewById(rootView, id);
      if (commonRightTv == null) {
        break missingId;
      }

      id = R.id.commonTitle;
      MyTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all seven child lookups have succeeded.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // The same cast root is passed twice, once as rootView and once as toolbar.
      return new CommonToolbarBinding((ConstraintLayout) rootView, commonBack, commonClose,
          commonImgBack, commonRightImageChild, commonRightImageLayout, commonRightTv, commonTitle,
          toolbar);
    }
    // For example "Missing required view with ID: com.lorraro.providence:id/commonBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
