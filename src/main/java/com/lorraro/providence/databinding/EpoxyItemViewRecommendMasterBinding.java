/*
 * Wraps a list item layout whose root is a ConstraintLayout with eighteen required children, each
 * held in a public final field. Most are MyTextViews; the rest are a MyImageView, two
 * MyLinearLayouts, a plain View, a BaseRatingBar and a FlexboxLayout. Both inflate overloads hand
 * the inflated root to bind. bind resolves every id in a fixed order, then passes the views to the
 * private constructor in that same order. One absent id stops the lookups and raises a
 * NullPointerException that names it, so a binding never exists with some views missing.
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

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EpoxyItemViewRecommendMasterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView busy;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView dd;

  @NonNull
  public final MyTextView gz;

  @NonNull
  public final MyTextView hfsj;

  @NonNull
  public final MyTextView level;

  @NonNull
  public final MyTextView level1;

  /**
   * Typed as plain View, so any view class may carry the line id; every other field needs the
   * exact declared class or a subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView newOPrice;

  @NonNull
  public final MyTextView newPrice;

  @NonNull
  public final MyLinearLayout newPriceLayout;

  @NonNull
  public final MyTextView newTag;

  /**
   * Comes from the com.willy.ratingbar library, as tagLayout comes from the flexbox library; the
   * layout must use those classes, or subclasses of them, at these ids.
   */
  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final MyTextView score;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyLinearLayout tempLayout;

  /**
   * Eighteen views in field order; bind calls this with the same order, so adding, removing or
   * renaming a view means editing the field, this signature, the assignments and bind together.
   */
  private EpoxyItemViewRecommendMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull MyTextView busy, @NonNull MyTextView content,
      @NonNull MyTextView dd, @NonNull MyTextView gz, @NonNull MyTextView hfsj,
      @NonNull MyTextView level, @NonNull MyTextView level1, @NonNull View line,
      @NonNull MyTextView name, @NonNull MyTextView newOPrice, @NonNull MyTextView newPrice,
      @NonNull MyLinearLayout newPriceLayout, @NonNull MyTextView newTag,
      @NonNull BaseRatingBar rating, @NonNull MyTextView score, @NonNull FlexboxLayout tagLayout,
      @NonNull MyLinearLayout tempLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.busy = busy;
    this.content = content;
    this.dd = dd;
    this.gz = gz;
    this.hfsj = hfsj;
    this.level = level;
    this.level1 = level1;
    this.line = line;
    this.name = name;
    this.newOPrice = newOPrice;
    this.newPrice = newPrice;
    this.newPriceLayout = newPriceLayout;
    this.newTag = newTag;
    this.rating = rating;
    this.score = score;
    this.tagLayout = tagLayout;
    this.tempLayout = tempLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemViewRecommendMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops any size attributes on the root element, since the inflater has
    // no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemViewRecommendMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root, not parent; the manual add below keeps
    // the option of attaching.
    View root = inflater.inflate(R.layout.epoxy_item_view_recommend_master, parent, false);
    // When the flag is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemViewRecommendMasterBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical field order. With both busy and score missing, lookup stops
    // at busy, so the message names busy and score is never looked up.
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.busy;
      MyTextView busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dd;
      MyTextView dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.gz;
      MyTextView gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.hfsj;
      MyTextView hfsj = ViewBindings.findChildViewById(rootView, id);
      if (hfsj == null) {
        break missingId;
      }

      id = R.id.level;
      MyTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level1;
      MyTextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_o_price;
      MyTextView newOPrice = ViewBindings.findChildViewById(rootView, id);
      if (newOPrice == null) {
        break missingId;
      }

      id = R.id.new_price;
      MyTextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_price_layout;
      MyLinearLayout newPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPriceLayout == null) {
        break missingId;
      }

      id = R.id.new_tag;
      MyTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.rating;
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.score;
      MyTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      MyLinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast still requires the root to be a
      // ConstraintLayout.
      return new EpoxyItemViewRecommendMasterBinding((ConstraintLayout) rootView, avatar, busy,
          content, dd, gz, hfsj, level, level1, line, name, newOPrice, newPrice, newPriceLayout,
          newTag, rating, score, tagLayout, tempLayout);
    }
    // The resource name ends in id/ plus the entry, so a missing rating view reports id/rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
