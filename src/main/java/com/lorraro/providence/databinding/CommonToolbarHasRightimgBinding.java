/*
 * Binds the common_toolbar_has_rightimg layout and exposes seven required children: two
 * FrameLayouts, two MyImageViews and three MyTextViews. A toolbar field holds the ConstraintLayout
 * root itself. Inflation and direct binding both end in bind, which resolves each child in a fixed
 * order. The binding is constructed only when all seven are present. toolbar and getRoot return
 * one and the same view, so changes through either are seen through both.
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

public final class CommonToolbarHasRightimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyImageView commonRImage;

  @NonNull
  public final FrameLayout commonRightImage;

  @NonNull
  public final MyTextView commonRightTv;

  @NonNull
  public final MyTextView commonTitle;

  @NonNull
  public final MyTextView commonTvMarkNum;

  /**
   * Set from the root cast in bind rather than from an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private CommonToolbarHasRightimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonBack, @NonNull MyImageView commonImgBack,
      @NonNull MyImageView commonRImage, @NonNull FrameLayout commonRightImage,
      @NonNull MyTextView commonRightTv, @NonNull MyTextView commonTitle,
      @NonNull MyTextView commonTvMarkNum, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.commonRImage = commonRImage;
    this.commonRightImage = commonRightImage;
    this.commonRightTv = commonRightTv;
    this.commonTitle = commonTitle;
    this.commonTvMarkNum = commonTvMarkNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarHasRightimgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the toolbar is returned unattached and without LayoutParams generated by a
    // parent; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarHasRightimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the view returned is the layout's own root,
    // and bind searches inside it.
    View root = inflater.inflate(R.layout.common_toolbar_has_rightimg, parent, false);
    // A true flag needs a non-null parent; since addView precedes bind, a failing bind leaves the
    // toolbar attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarHasRightimgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first miss. If commonRightImage and commonTitle were both absent, the
      // message names commonRightImage, and commonRightTv and commonTitle are never searched for.
      id = R.id.commonBack;
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.commonImgBack;
      MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
      if (commonImgBack == null) {
        break missingId;
      }

      id = R.id.common_r_image;
      MyImageView commonRImage = ViewBindings.findChildViewById(rootView, id);
      if (commonRImage == null) {
        break missingId;
      }

      id = R.id.commonRightImage;
      FrameLayout commonRightImage = ViewBindings.findChildViewById(rootView, id);
      if (commonRightImage == null) {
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

      id = R.id.common_tv_mark_num;
      MyTextView commonTvMarkNum = ViewBindings.findChildViewById(rootView, id);
      if (commonTvMarkNum == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new CommonToolbarHasRightimgBinding((ConstraintLayout) rootView, commonBack,
          commonImgBack, commonRImage, commonRightImage, commonRightTv, commonTitle, commonTvMarkNum,
          toolbar);
    }
    // For example "Missing required view with ID: com.lorraro.providence:id/common_tv_mark_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
