/*
 * Binds the activity_share_order layout: a ConstraintLayout root with eighteen child views plus an
 * included toolbar, which is wrapped in a CommonToolbarWebviewBinding. Alongside the app's own
 * view classes, the children include two FlexboxLayouts, a BaseRatingBar, a SmartRefreshLayout and
 * a framework TextView. Both inflate overloads lead to bind, which resolves the children in a
 * fixed order and binds the toolbar as soon as it is found. The object is constructed only when
 * all nineteen lookups succeed; otherwise bind throws with the resource name of the first id it
 * could not find.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyRelativeLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 特定某人某单的晒单。
 */
public final class ActivityShareOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyLinearLayout bannerLayout;

  @NonNull
  public final MyTextView content;

  /**
   * A framework TextView rather than MyTextView, so the lookup accepts any TextView subclass under
   * that id.
   */
  @NonNull
  public final TextView hideEvaluation;

  @NonNull
  public final FlexboxLayout imgLayout;

  /**
   * line and temp2 are plain View fields, so bind checks only that they exist, not their class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyImageView masterImg;

  @NonNull
  public final MyRelativeLayout masterLayout;

  @NonNull
  public final MyTextView masterName;

  @NonNull
  public final MyTextView masterScore;

  @NonNull
  public final MyTextView name;

  /**
   * The imported rating widget. The layout must hold a BaseRatingBar or a subclass of it under
   * R.id.rating.
   */
  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyTextView temp1;

  @NonNull
  public final View temp2;

  @NonNull
  public final MyTextView time;

  /**
   * Nested binding built from the view under R.id.toolbarLayout, not that view itself.
   */
  @NonNull
  public final CommonToolbarWebviewBinding toolbarLayout;

  @NonNull
  public final MyTextView type;

  /**
   * Private, so only bind creates instances, and only after every argument has been found. The
   * constructor just stores references.
   */
  private ActivityShareOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull MyLinearLayout bannerLayout,
      @NonNull MyTextView content, @NonNull TextView hideEvaluation,
      @NonNull FlexboxLayout imgLayout, @NonNull View line, @NonNull MyImageView masterImg,
      @NonNull MyRelativeLayout masterLayout, @NonNull MyTextView masterName,
      @NonNull MyTextView masterScore, @NonNull MyTextView name, @NonNull BaseRatingBar rating,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FlexboxLayout tagLayout,
      @NonNull MyTextView temp1, @NonNull View temp2, @NonNull MyTextView time,
      @NonNull CommonToolbarWebviewBinding toolbarLayout, @NonNull MyTextView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bannerLayout = bannerLayout;
    this.content = content;
    this.hideEvaluation = hideEvaluation;
    this.imgLayout = imgLayout;
    this.line = line;
    this.masterImg = masterImg;
    this.masterLayout = masterLayout;
    this.masterName = masterName;
    this.masterScore = masterScore;
    this.name = name;
    this.rating = rating;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagLayout = tagLayout;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.time = time;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root. The parent, if
    // given, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_share_order, parent, false);
    // Manual attachment. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing child throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout lacks master_score, avatar through master_name are found first, the
    // break leaves id at R.id.master_score, and the exception message names that resource.
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      MyLinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hideEvaluation;
      TextView hideEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (hideEvaluation == null) {
        break missingId;
      }

      id = R.id.img_layout;
      FlexboxLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.master_img;
      MyImageView masterImg = ViewBindings.findChildViewById(rootView, id);
      if (masterImg == null) {
        break missingId;
      }

      id = R.id.master_layout;
      MyRelativeLayout masterLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterLayout == null) {
        break missingId;
      }

      id = R.id.master_name;
      MyTextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.master_score;
      MyTextView masterScore = ViewBindings.findChildViewById(rootView, id);
      if (masterScore == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      // Cast to BaseRatingBar at assignment, so a view of another class here throws
      // ClassCastException rather than being reported as missing.
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.temp1;
      MyTextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      View temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View. Its own children are resolved by the nested bind call next.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before type is looked up. An exception from the nested bind therefore
      // surfaces ahead of any missing type and bypasses the handler below.
      CommonToolbarWebviewBinding binding_toolbarLayout = CommonToolbarWebviewBinding.bind(toolbarLayout);

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityShareOrderBinding((ConstraintLayout) rootView, avatar, bannerLayout,
          content, hideEvaluation, imgLayout, line, masterImg, masterLayout, masterName,
          masterScore, name, rating, smartRefreshLayout, tagLayout, temp1, temp2, time, binding_toolbarLayout,
          type);
    }
    // Reached only through a break. The stored id becomes its full resource name, or
    // Resources.NotFoundException is thrown if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
