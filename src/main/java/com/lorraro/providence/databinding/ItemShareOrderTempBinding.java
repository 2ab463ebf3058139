/*
 * Binds the item_share_order_temp layout, whose root is a MyRelativeLayout, and exposes thirteen
 * child views as final fields. It carries the same item_share_order_* views as the other
 * share-order bindings, plus hideEvaluation, and has masterLayout typed as MyRelativeLayout where
 * they have a plain view. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child in a fixed order starting with hideEvaluation, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemShareOrderTempBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to MyRelativeLayout only when constructing, so a
   * root of another type fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  /**
   * A plain TextView rather than MyTextView. It is the first id bind checks, so a layout without
   * it fails before any other lookup runs.
   */
  @NonNull
  public final TextView hideEvaluation;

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

  /**
   * The view with id master_layout must be a MyRelativeLayout or a subclass of it. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout masterLayout;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Private, so instances come only from bind. The references are stored without further checks.
   */
  private ItemShareOrderTempBinding(@NonNull MyRelativeLayout rootView,
      @NonNull TextView hideEvaluation, @NonNull MyImageView itemShareOrderAvatar,
      @NonNull MyImageView itemShareOrderAvatarMaster, @NonNull MyTextView itemShareOrderContent,
      @NonNull MyTextView itemShareOrderName, @NonNull MyTextView itemShareOrderNameMaster,
      @NonNull MyTextView itemShareOrderScoreMaster, @NonNull MyTextView itemShareOrderTime,
      @NonNull MyTextView itemShareOrderType, @NonNull View line,
      @NonNull MyRelativeLayout masterLayout, @NonNull BaseRatingBar rating,
      @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.hideEvaluation = hideEvaluation;
    this.itemShareOrderAvatar = itemShareOrderAvatar;
    this.itemShareOrderAvatarMaster = itemShareOrderAvatarMaster;
    this.itemShareOrderContent = itemShareOrderContent;
    this.itemShareOrderName = itemShareOrderName;
    this.itemShareOrderNameMaster = itemShareOrderNameMaster;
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
  public static ItemShareOrderTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind. parent
    // serves only to build layout params.
    View root = inflater.inflate(R.layout.item_share_order_temp, parent, false);
    if (attachToParent) {
      // Attaching is done here only on request. A null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderTempBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Thirteen lookups run in sequence, and the first null one exits this block with id still set
    // to it. For example, if hideEvaluation is present but item_share_order_avatar is not, id
    // equals R.id.item_share_order_avatar.
    missingId: {
      id = R.id.hideEvaluation;
      // Only the children of rootView are searched, and the result is null when none has the id.
      TextView hideEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (hideEvaluation == null) {
        break missingId;
      }

      id = R.id.item_share_order_avatar;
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

      id = R.id.master_layout;
      MyRelativeLayout masterLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup returned a view. The cast to MyRelativeLayout happens here.
      return new ItemShareOrderTempBinding((MyRelativeLayout) rootView, hideEvaluation,
          itemShareOrderAvatar, itemShareOrderAvatarMaster, itemShareOrderContent,
          itemShareOrderName, itemShareOrderNameMaster, itemShareOrderScoreMaster,
          itemShareOrderTime, itemShareOrderType, line, masterLayout, rating, tagLayout);
    }
    // Resolves the failing id to its resource name, such as
    // com.lorraro.providence:id/hideEvaluation, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
