/*
 * Binds the item_view_update_master layout. inflate builds the view tree and passes its root to
 * bind, which resolves eleven children by id in alphabetical order and keeps them in public final
 * fields next to the ConstraintLayout root. cLine and line are bound as plain View; the others are
 * MyImageView, MyTextView, MyLinearLayout or FlexboxLayout. The first child that cannot be found
 * makes bind throw a NullPointerException naming its id, so a built instance never carries a null
 * field.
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

public final class ItemViewUpdateMasterBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  /**
   * Declared as View, so whatever view class carries c_line binds here without a cast failure.
   */
  @NonNull
  public final View cLine;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView fansNum;

  /**
   * Comes from the flexbox library rather than the app's own view classes.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final View line;

  @NonNull
  public final MyLinearLayout lookLayout;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView nowUpdate;

  @NonNull
  public final MyLinearLayout orderLayout;

  @NonNull
  public final MyTextView orderNum;

  /**
   * Parameter order matches bind's lookup order, which follows the ids alphabetically; bind is its
   * only caller and passes only views it has found.
   */
  private ItemViewUpdateMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull View cLine, @NonNull MyTextView content,
      @NonNull MyTextView fansNum, @NonNull FlexboxLayout flexBoxLayout, @NonNull View line,
      @NonNull MyLinearLayout lookLayout, @NonNull MyTextView name, @NonNull MyTextView nowUpdate,
      @NonNull MyLinearLayout orderLayout, @NonNull MyTextView orderNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cLine = cLine;
    this.content = content;
    this.fansNum = fansNum;
    this.flexBoxLayout = flexBoxLayout;
    this.line = line;
    this.lookLayout = lookLayout;
    this.name = name;
    this.nowUpdate = nowUpdate;
    this.orderLayout = orderLayout;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUpdateMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUpdateMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_update_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUpdateMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The generic result is cast to MyImageView at this assignment, so a different view class
      // under avatar throws ClassCastException instead of breaking out.
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.c_line;
      View cLine = ViewBindings.findChildViewById(rootView, id);
      if (cLine == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fans_num;
      MyTextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.look_layout;
      MyLinearLayout lookLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookLayout == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.now_update;
      MyTextView nowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (nowUpdate == null) {
        break missingId;
      }

      id = R.id.order_layout;
      MyLinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_num;
      MyTextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // Reached only when all eleven children exist; the root must also be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemViewUpdateMasterBinding((ConstraintLayout) rootView, avatar, cLine, content,
          fansNum, flexBoxLayout, line, lookLayout, name, nowUpdate, orderLayout, orderNum);
    }
    // Example: if look_layout and order_num are both absent, look_layout is checked first and its
    // break ends the search, so the message names look_layout and order_num is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
