/*
 * Holds direct references to the views of the user evaluation screen, so callers reach each one
 * through a final field instead of repeated id lookups. Either inflate overload builds the view
 * tree from R.layout.activity_user_evaluate and hands it to bind, which finds each required child
 * by id and passes them all to the private constructor. bind can also be called alone on a view
 * tree inflated elsewhere. The top-level view must be a ConstraintLayout and every listed id must
 * resolve, otherwise bind throws instead of returning a partly filled binding.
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

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyScrollView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityUserEvaluateBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. It is a different view from the public rootView
   * field, which is a MyLinearLayout child whose layout id happens to be rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyTextView contentNum;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final FlexboxLayout imageFlex;

  @NonNull
  public final BaseRatingBar qualityStar;

  @NonNull
  public final MyTextView qualityText;

  @NonNull
  public final BaseRatingBar replySpeedStar;

  @NonNull
  public final MyTextView replySpeedText;

  @NonNull
  public final MyLinearLayout rootView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final BaseRatingBar serviceAttitudeStar;

  @NonNull
  public final MyTextView serviceAttitudeText;

  @NonNull
  public final MyImageView shareIcon;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final FlexboxLayout tabLayout;

  @NonNull
  public final MyTextView tempView;

  @NonNull
  public final MyLinearLayout v1;

  @NonNull
  public final MyLinearLayout v2;

  @NonNull
  public final MyLinearLayout v3;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityUserEvaluateBinding(@NonNull ConstraintLayout rootView_, @NonNull MyEditText content,
      @NonNull MyTextView contentNum, @NonNull MyTextView enter, @NonNull FlexboxLayout imageFlex,
      @NonNull BaseRatingBar qualityStar, @NonNull MyTextView qualityText,
      @NonNull BaseRatingBar replySpeedStar, @NonNull MyTextView replySpeedText,
      @NonNull MyLinearLayout rootView, @NonNull MyScrollView scrollView,
      @NonNull BaseRatingBar serviceAttitudeStar, @NonNull MyTextView serviceAttitudeText,
      @NonNull MyImageView shareIcon, @NonNull FrameLayout shareLayout,
      @NonNull FlexboxLayout tabLayout, @NonNull MyTextView tempView,
      @NonNull MyLinearLayout v1, @NonNull MyLinearLayout v2, @NonNull MyLinearLayout v3) {
    this.rootView_ = rootView_;
    this.content = content;
    this.contentNum = contentNum;
    this.enter = enter;
    this.imageFlex = imageFlex;
    this.qualityStar = qualityStar;
    this.qualityText = qualityText;
    this.replySpeedStar = replySpeedStar;
    this.replySpeedText = replySpeedText;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.serviceAttitudeStar = serviceAttitudeStar;
    this.serviceAttitudeText = serviceAttitudeText;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.tempView = tempView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent is still used to
    // build the root's layout params, and the attach is done by hand below. This way bind always
    // receives the layout's own root rather than the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.activity_user_evaluate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEvaluateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // Each lookup below sets id first and, on a null result, breaks out of this labeled block.
    // Only that break reaches the throw after the block, because completing the block always
    // returns. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, with content present and content_num absent, the second check breaks and the error
    // names content_num; later ids are never looked up.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view carries the id. A view that has the id but is
      // of another class does not take the null path: it fails at this assignment with a
      // ClassCastException.
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_num;
      MyTextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_flex;
      FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
      if (imageFlex == null) {
        break missingId;
      }

      id = R.id.quality_star;
      BaseRatingBar qualityStar = ViewBindings.findChildViewById(rootView, id);
      if (qualityStar == null) {
        break missingId;
      }

      id = R.id.quality_text;
      MyTextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.reply_speed_star;
      BaseRatingBar replySpeedStar = ViewBindings.findChildViewById(rootView, id);
      if (replySpeedStar == null) {
        break missingId;
      }

      id = R.id.reply_speed_text;
      MyTextView replySpeedText = ViewBindings.findChildViewById(rootView, id);
      if (replySpeedText == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView3 because the parameter rootView already names the top-level view. This is
      // the MyLinearLayout stored in the public rootView field.
      MyLinearLayout rootView3 = ViewBindings.findChildViewById(rootView, id);
      if (rootView3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_attitude_star;
      BaseRatingBar serviceAttitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAttitudeStar == null) {
        break missingId;
      }

      id = R.id.service_attitude_text;
      MyTextView serviceAttitudeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceAttitudeText == null) {
        break missingId;
      }

      id = R.id.share_icon;
      MyImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FlexboxLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.temp_view;
      MyTextView tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.v1;
      MyLinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      MyLinearLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      MyLinearLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, and only after every lookup has succeeded.
      return new ActivityUserEvaluateBinding((ConstraintLayout) rootView, content, contentNum,
          enter, imageFlex, qualityStar, qualityText, replySpeedStar, replySpeedText, rootView3,
          scrollView, serviceAttitudeStar, serviceAttitudeText, shareIcon, shareLayout, tabLayout,
          tempView, v1, v2, v3);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like id/content_num rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
