/*
 * Gives typed access to the three required child views of the activity_splash layout, whose root
 * must be a ConstraintLayout. inflate creates the tree from the layout resource, optionally adds
 * it to a parent, and then runs bind; bind can also be used alone on a tree built elsewhere. bind
 * either returns a fully populated binding or throws, naming the first required ID it could not
 * find.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView bottomView;

  @NonNull
  public final MyTextView skipTv;

  @NonNull
  public final MyImageView startUpPageImage;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView bottomView, @NonNull MyTextView skipTv,
      @NonNull MyImageView startUpPageImage) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.skipTv = skipTv;
    this.startUpPageImage = startUpPageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root manually, so
    // attachToParent set to true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bottom_view, skip_tv, startUpPageImage, so when more than one view is
   * absent the error always reports the earliest in that order.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_view;
      RatioImageView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      MyTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.startUpPageImage;
      MyImageView startUpPageImage = ViewBindings.findChildViewById(rootView, id);
      if (startUpPageImage == null) {
        break missingId;
      }

      // Reached only once all three views are found; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, bottomView, skipTv,
          startUpPageImage);
    }
    // Resolves the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
