/*
 * Binds the item_share_order_epoxy layout into a container supplied by the caller and exposes its
 * twelve child views as final fields. Unlike the other bindings here, inflate attaches the layout
 * directly to parent and then binds parent itself, so the binding's root is the container, not a
 * view from the layout. bind looks up each child under the given root in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

import java.util.Objects;

public final class ItemShareOrderEpoxyBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts any view type as root, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final View rootView;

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

  /**
   * Typed as BaseRatingBar, so the view with id rating must be a BaseRatingBar or a subclass of
   * it. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Private, so instances come only from bind. The order of the arguments matches the order of the
   * lookups in bind.
   */
  private ItemShareOrderEpoxyBinding(@NonNull View rootView, @NonNull MyImageView itemShareOrderAvatar,
      @NonNull MyImageView itemShareOrderAvatarMaster, @NonNull MyTextView itemShareOrderContent,
      @NonNull MyTextView itemShareOrderName, @NonNull MyTextView itemShareOrderNameMaster,
      @NonNull MyTextView itemShareOrderScoreMaster, @NonNull MyTextView itemShareOrderTime,
      @NonNull MyTextView itemShareOrderType, @NonNull View line, @NonNull View masterLayoutTemp,
      @NonNull BaseRatingBar rating, @NonNull FlexboxLayout tagLayout) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added into it and it becomes the binding's root. A
    // null parent throws NullPointerException with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // Its return value, which is then parent itself, is discarded.
    inflater.inflate(R.layout.item_share_order_epoxy, parent);
    // Lookups run from parent, so they find the inflated children wherever the layout placed them
    // beneath it.
    return bind(parent);
  }

  @NonNull
  public static ItemShareOrderEpoxyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // On the first null lookup the block is left with id holding that view's id. For example, if
    // line is absent, the eight lookups before it have passed and id equals R.id.line.
    missingId: {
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

      id = R.id.master_layout_temp;
      View masterLayoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (masterLayoutTemp == null) {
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

      // Constructed only when all twelve views were found. rootView is stored as given, with no
      // cast.
      return new ItemShareOrderEpoxyBinding(rootView, itemShareOrderAvatar,
          itemShareOrderAvatarMaster, itemShareOrderContent, itemShareOrderName,
          itemShareOrderNameMaster, itemShareOrderScoreMaster, itemShareOrderTime,
          itemShareOrderType, line, masterLayoutTemp, rating, tagLayout);
    }
    // Turns the failing id into its resource name, so the message reads like "Missing required
    // view with ID: com.lorraro.providence:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
