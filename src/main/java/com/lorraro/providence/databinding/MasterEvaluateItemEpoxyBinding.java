/*
 * Holds typed references to the views of the master_evaluate_item_epoxy layout, whose root is a
 * MyRelativeLayout. The no-parent inflate delegates to the three-argument one, which inflates,
 * optionally attaches the root, and passes it to bind. bind looks up eleven children by id, stops
 * at the first missing one and throws with its resource name, so a returned binding has every
 * field set. Besides the app's own view classes, it holds a FlexboxLayout from the flexbox library
 * and a BaseRatingBar from a rating bar library.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyRelativeLayout;
import com.lorraro.providence.view.MyTextView;

public final class MasterEvaluateItemEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  /**
   * Typed as the platform TextView rather than MyTextView, so only TextView's methods are
   * available through this field without a cast.
   */
  @NonNull
  public final TextView hideEvaluation;

  @NonNull
  public final MyImageView itemShareOrderAvatar;

  @NonNull
  public final MyTextView itemShareOrderContent;

  @NonNull
  public final MyTextView itemShareOrderName;

  @NonNull
  public final MyTextView itemShareOrderScoreMaster;

  @NonNull
  public final MyTextView itemShareOrderTime;

  @NonNull
  public final MyTextView itemShareOrderType;

  @NonNull
  public final View line;

  /**
   * Typed as MyTextView, matching the type bind uses when it looks up master_layout.
   */
  @NonNull
  public final MyTextView masterLayout;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MasterEvaluateItemEpoxyBinding(@NonNull MyRelativeLayout rootView,
      @NonNull TextView hideEvaluation, @NonNull MyImageView itemShareOrderAvatar,
      @NonNull MyTextView itemShareOrderContent, @NonNull MyTextView itemShareOrderName,
      @NonNull MyTextView itemShareOrderScoreMaster, @NonNull MyTextView itemShareOrderTime,
      @NonNull MyTextView itemShareOrderType, @NonNull View line, @NonNull MyTextView masterLayout,
      @NonNull BaseRatingBar rating, @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.hideEvaluation = hideEvaluation;
    this.itemShareOrderAvatar = itemShareOrderAvatar;
    this.itemShareOrderContent = itemShareOrderContent;
    this.itemShareOrderName = itemShareOrderName;
    this.itemShareOrderScoreMaster = itemShareOrderScoreMaster;
    this.itemShareOrderTime = itemShareOrderTime;
    this.itemShareOrderType = itemShareOrderType;
    this.line = line;
    this.masterLayout = masterLayout;
    this.rating = rating;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterEvaluateItemEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterEvaluateItemEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is only used to build the root's layout params. Attaching is done
    // by addView below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.master_evaluate_item_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterEvaluateItemEpoxyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in a fixed order and id is updated before each one. For example, if
    // item_share_order_time and rating are both absent, the first five lookups succeed, the sixth
    // breaks with id set to R.id.item_share_order_time, and rating is never reached.
    missingId: {
      id = R.id.hideEvaluation;
      TextView hideEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (hideEvaluation == null) {
        break missingId;
      }

      id = R.id.item_share_order_avatar;
      MyImageView itemShareOrderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderAvatar == null) {
        break missingId;
      }

      id = R.id.item_share_order_content;
      MyTextView itemShareOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderContent == null) {
        break missingId;
      }

      id = R.id.item_share_order_name;
      MyTextView itemShareOrderName = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderName == null) {
        break missingId;
      }

      id = R.id.item_share_order_score_master;
      MyTextView itemShareOrderScoreMaster = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderScoreMaster == null) {
        break missingId;
      }

      id = R.id.item_share_order_time;
      MyTextView itemShareOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderTime == null) {
        break missingId;
      }

      id = R.id.item_share_order_type;
      MyTextView itemShareOrderType = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.master_layout;
      MyTextView masterLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The cast to MyRelativeLayout happens only after all children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new MasterEvaluateItemEpoxyBinding((MyRelativeLayout) rootView, hideEvaluation,
          itemShareOrderAvatar, itemShareOrderContent, itemShareOrderName,
          itemShareOrderScoreMaster, itemShareOrderTime, itemShareOrderType, line, masterLayout,
          rating, tagLayout);
    }
    // Converts the failing id into its resource name for the message; the thrown
    // NullPointerException is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
