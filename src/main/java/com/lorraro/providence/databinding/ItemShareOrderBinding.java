/*
 * Holds direct references to the twelve child views of the item_share_order layout, so callers
 * need not look them up by id. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller hands an already inflated root to bind directly. bind resolves the children in
 * a fixed order and constructs the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so an instance never
 * changes after construction.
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
import com.willy.ratingbar.ScaleRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemShareOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout when constructing, so
   * a root of any other type fails there with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind calls the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final MyImageView itemShareOrderAvatar;

  @NonNull
  public final MyImageView itemShareOrderAvatarMaster;

  @NonNull
  public final MyTextView itemShareOrderContent;

  @NonNull
  public final MyTextView itemShareOrderName;

  @NonNull
  public final MyTextView itemShareOrderNameMaster;

  @NonNull
  public final MyTextView itemShareOrderScoreMaster;

  @NonNull
  public final MyTextView itemShareOrderTime;

  @NonNull
  public final MyTextView itemShareOrderType;

  @NonNull
  public final View line;

  @NonNull
  public final View masterLayoutTemp;

  @NonNull
  public final ScaleRatingBar rating;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores the
   * references without checking them again.
   */
  private ItemShareOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView itemShareOrderAvatar, @NonNull MyImageView itemShareOrderAvatarMaster,
      @NonNull MyTextView itemShareOrderContent, @NonNull MyTextView itemShareOrderName,
      @NonNull MyTextView itemShareOrderNameMaster,
      @NonNull MyTextView itemShareOrderScoreMaster, @NonNull MyTextView itemShareOrderTime,
      @NonNull MyTextView itemShareOrderType, @NonNull View line,
      @NonNull View masterLayoutTemp, @NonNull ScaleRatingBar rating,
      @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.itemShareOrderAvatar = itemShareOrderAvatar;
    this.itemShareOrderAvatarMaster = itemShareOrderAvatarMaster;
    this.itemShareOrderContent = itemShareOrderContent;
    this.itemShareOrderName = itemShareOrderName;
    this.itemShareOrderNameMaster = itemShareOrderNameMaster;
    this.itemShareOrderScoreMaster = itemShareOrderScoreMaster;
    this.itemShareOrderTime = itemShareOrderTime;
    this.itemShareOrderType = itemShareOrderType;
    this.line = line;
    this.masterLayoutTemp = masterLayoutTemp;
    this.rating = rating;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked for attachment. The inflater
    // can still use parent to build layout params, and the call returns the layout's own root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_share_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    // Binding straight after inflation means a layout lacking any required id fails at once, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Each lookup assigns id first and leaves this labeled block on a null result, so later
    // lookups are skipped and id still holds the missing view's id. For example, if both avatar
    // views are found but item_share_order_content is absent, the block exits with id equal to
    // R.id.item_share_order_content.
    missingId: {
      id = R.id.item_share_order_avatar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      MyImageView itemShareOrderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderAvatar == null) {
        break missingId;
      }

      id = R.id.item_share_order_avatar_master;
      MyImageView itemShareOrderAvatarMaster = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderAvatarMaster == null) {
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

      id = R.id.item_share_order_name_master;
      MyTextView itemShareOrderNameMaster = ViewBindings.findChildViewById(rootView, id);
      if (itemShareOrderNameMaster == null) {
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

      id = R.id.master_layout_temp;
      View masterLayoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (masterLayoutTemp == null) {
        break missingId;
      }

      id = R.id.rating;
      ScaleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded.
      return new ItemShareOrderBinding((ConstraintLayout) rootView, itemShareOrderAvatar,
          itemShareOrderAvatarMaster, itemShareOrderContent, itemShareOrderName,
          itemShareOrderNameMaster, itemShareOrderScoreMaster, itemShareOrderTime,
          itemShareOrderType, line, masterLayoutTemp, rating, tagLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.lorraro.providence:id/item_share_order_content, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
