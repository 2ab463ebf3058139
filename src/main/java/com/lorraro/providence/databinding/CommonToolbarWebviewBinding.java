/*
 * Wraps the view tree of the common_toolbar_webview layout in typed fields for its back, close,
 * share, title and right-text views and the toolbar container. Callers either inflate, which
 * builds the tree and passes its root to bind, or call bind on a tree they already hold. bind
 * resolves every child id before calling the private constructor, so any instance that exists has
 * no null public field.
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

public final class CommonToolbarWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final FrameLayout commonClose;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyTextView commonRightTv;

  @NonNull
  public final FrameLayout commonShare;

  @NonNull
  public final MyTextView commonTitle;

  /**
   * Holds the same object as the private root, because bind casts rootView to ConstraintLayout for
   * both; toolbar == getRoot() in every instance.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private CommonToolbarWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonBack, @NonNull FrameLayout commonClose,
      @NonNull MyImageView commonImgBack, @NonNull MyTextView commonRightTv,
      @NonNull FrameLayout commonShare, @NonNull MyTextView commonTitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonClose = commonClose;
    this.commonImgBack = commonImgBack;
    this.commonRightTv = commonRightTv;
    this.commonShare = commonShare;
    this.commonTitle = commonTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_toolbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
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

      id = R.id.commonRightTv;
      MyTextView commonRightTv = ViewBindings.findChildViewById(rootView, id);
      if (commonRightTv == null) {
        break missingId;
      }

      id = R.id.commonShare;
      FrameLayout commonShare = ViewBindings.findChildViewById(rootView, id);
      if (commonShare == null) {
        break missingId;
      }

      id = R.id.commonTitle;
      MyTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // No lookup here: the toolbar is the root view itself. A layout whose root is not a
      // ConstraintLayout fails with ClassCastException, and only after all six children were
      // found.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new CommonToolbarWebviewBinding((ConstraintLayout) rootView, commonBack, commonClose,
          commonImgBack, commonRightTv, commonShare, commonTitle, toolbar);
    }
    // Reached only by break, so id holds the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
