/*
 * Wraps the activity_all_orderreview layout in a typed holder, so callers reach its pager, tab
 * strip, three rating bars with their text labels and four custom linear layouts as fields instead
 * of by id. Either inflate overload builds the view tree and hands the root to bind. bind looks up
 * each required child in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. Every field is set once by the private constructor and
 * never changes afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * Holds references only; the views belong to the inflated hierarchy whose root getRoot() returns,
 * so keeping this object alive keeps that whole tree alive.
 */
public final class ActivityAllOrderreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager contentLayout;

  @NonNull
  public final BaseRatingBar qualityStar;

  @NonNull
  public final MyTextView qualityStarTv;

  @NonNull
  public final BaseRatingBar replySpeedStar;

  @NonNull
  public final MyTextView replySpeedStarTv;

  @NonNull
  public final BaseRatingBar serviceAttitudeStar;

  @NonNull
  public final MyTextView serviceAttitudeStarTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyLinearLayout tagTop;

  @NonNull
  public final MyLinearLayout v1;

  @NonNull
  public final MyLinearLayout v2;

  @NonNull
  public final MyLinearLayout v3;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private ActivityAllOrderreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contentLayout, @NonNull BaseRatingBar qualityStar,
      @NonNull MyTextView qualityStarTv, @NonNull BaseRatingBar replySpeedStar,
      @NonNull MyTextView replySpeedStarTv, @NonNull BaseRatingBar serviceAttitudeStar,
      @NonNull MyTextView serviceAttitudeStarTv, @NonNull TabLayout tabLayout,
      @NonNull MyLinearLayout tagTop, @NonNull MyLinearLayout v1, @NonNull MyLinearLayout v2,
      @NonNull MyLinearLayout v3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.qualityStar = qualityStar;
    this.qualityStarTv = qualityStarTv;
    this.replySpeedStar = replySpeedStar;
    this.replySpeedStarTv = replySpeedStarTv;
    this.serviceAttitudeStar = serviceAttitudeStar;
    this.serviceAttitudeStarTv = serviceAttitudeStarTv;
    this.tabLayout = tabLayout;
    this.tagTop = tagTop;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent there is no container to attach to, and nothing is
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned View is
    // the layout's own root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_all_orderreview, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error reports; for example, if both quality_star and
      // tab_layout are absent, the message names quality_star, because the block exits at the
      // first failure.
      id = R.id.content_layout;
      ViewPager contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.quality_star;
      BaseRatingBar qualityStar = ViewBindings.findChildViewById(rootView, id);
      if (qualityStar == null) {
        break missingId;
      }

      id = R.id.quality_star_tv;
      MyTextView qualityStarTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityStarTv == null) {
        break missingId;
      }

      id = R.id.reply_speed_star;
      BaseRatingBar replySpeedStar = ViewBindings.findChildViewById(rootView, id);
      if (replySpeedStar == null) {
        break missingId;
      }

      id = R.id.reply_speed_star_tv;
      MyTextView replySpeedStarTv = ViewBindings.findChildViewById(rootView, id);
      if (replySpeedStarTv == null) {
        break missingId;
      }

      id = R.id.service_attitude_star;
      BaseRatingBar serviceAttitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAttitudeStar == null) {
        break missingId;
      }

      id = R.id.service_attitude_star_tv;
      MyTextView serviceAttitudeStarTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAttitudeStarTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_top;
      MyLinearLayout tagTop = ViewBindings.findChildViewById(rootView, id);
      if (tagTop == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityAllOrderreviewBinding((ConstraintLayout) rootView, contentLayout,
          qualityStar, qualityStarTv, replySpeedStar, replySpeedStarTv, serviceAttitudeStar,
          serviceAttitudeStarTv, tabLayout, tagTop, v1, v2, v3);
    }
    // Only reached through a break, so id still holds the last id assigned, which is the missing
    // one, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
