/*
 * Gives typed access to the nine children of the item_rank layout under a ConstraintLayout root,
 * including a FlexboxLayout from the flexbox library. inflate creates the tree and delegates to
 * bind. bind resolves the children in declaration order and constructs the holder only when every
 * one is found, so each public field is non-null for the binding's whole life. The binding does no
 * further lookups after construction.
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
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView dd;

  @NonNull
  public final MyTextView gz;

  /**
   * leftView is looked up as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyImageView rankIcon;

  @NonNull
  public final MyTextView rankTv;

  /**
   * The layout must declare this ID on a FlexboxLayout. A view of another type with the same ID
   * raises ClassCastException inside bind when the lookup result is assigned.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyLinearLayout tempLayout;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView avatar,
      @NonNull MyTextView dd, @NonNull MyTextView gz, @NonNull View leftView,
      @NonNull MyTextView name, @NonNull MyImageView rankIcon, @NonNull MyTextView rankTv,
      @NonNull FlexboxLayout tagLayout, @NonNull MyLinearLayout tempLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dd = dd;
    this.gz = gz;
    this.leftView = leftView;
    this.name = name;
    this.rankIcon = rankIcon;
    this.rankTv = rankTv;
    this.tagLayout = tagLayout;
    this.tempLayout = tempLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    // The root is added here rather than by the inflater because inflate with attachToRoot true
    // returns the parent instead of the inflated root, which would hand bind the wrong view.
    // attachToParent therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      MyImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      MyTextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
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

      // Reached only after all nine lookups succeed. The cast then requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown before any binding exists.
      return new ItemRankBinding((ConstraintLayout) rootView, avatar, dd, gz, leftView, name,
          rankIcon, rankTv, tagLayout, tempLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
