/*
 * Binds the item_view_update_master_new layout to fifteen typed child references plus its
 * ConstraintLayout root. inflate creates the view tree from the layout and passes the root to
 * bind. bind searches for each child id in alphabetical order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it; otherwise it builds the instance through
 * the private constructor. Since bind is the only caller of that constructor, every field of a
 * built instance is non-null.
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

public final class ItemViewUpdateMasterNewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, so callers need no cast to use it as a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView addPrice;

  @NonNull
  public final MyImageView avatar;

  /**
   * cLine and line are declared as plain View, so whatever view class carries those ids binds
   * without a ClassCastException.
   */
  @NonNull
  public final View cLine;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView fansNum;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final MyTextView level;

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

  @NonNull
  public final MyLinearLayout positionLayout;

  @NonNull
  public final MyTextView positionStr;

  /**
   * Takes the children in bind's alphabetical lookup order and performs no checks of its own.
   */
  private ItemViewUpdateMasterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView addPrice, @NonNull MyImageView avatar, @NonNull View cLine,
      @NonNull MyTextView content, @NonNull MyTextView fansNum,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull MyTextView level, @NonNull View line,
      @NonNull MyLinearLayout lookLayout, @NonNull MyTextView name, @NonNull MyTextView nowUpdate,
      @NonNull MyLinearLayout orderLayout, @NonNull MyTextView orderNum,
      @NonNull MyLinearLayout positionLayout, @NonNull MyTextView positionStr) {
    this.rootView = rootView;
    this.addPrice = addPrice;
    this.avatar = avatar;
    this.cLine = cLine;
    this.content = content;
    this.fansNum = fansNum;
    this.flexBoxLayout = flexBoxLayout;
    this.level = level;
    this.line = line;
    this.lookLayout = lookLayout;
    this.name = name;
    this.nowUpdate = nowUpdate;
    this.orderLayout = orderLayout;
    this.orderNum = orderNum;
    this.positionLayout = positionLayout;
    this.positionStr = positionStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewUpdateMasterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and the layout file's root layout params are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUpdateMasterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below via addView, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_view_update_master_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUpdateMasterNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_price;
      // The generic lookup result is cast at this assignment, so a view under add_price that is
      // not a MyTextView throws ClassCastException rather than reaching the break.
      MyTextView addPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.avatar;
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
      // The flexbox container is bound whole; whatever it holds is not resolved by this binding.
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.level;
      MyTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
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

      id = R.id.position_layout;
      // position_layout and position_str come last alphabetically, so their absence is reported
      // only when every earlier child exists.
      MyLinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.position_str;
      MyTextView positionStr = ViewBindings.findChildViewById(rootView, id);
      if (positionStr == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all fifteen children were found.
      return new ItemViewUpdateMasterNewBinding((ConstraintLayout) rootView, addPrice, avatar,
          cLine, content, fansNum, flexBoxLayout, level, line, lookLayout, name, nowUpdate,
          orderLayout, orderNum, positionLayout, positionStr);
    }
    // Example: with both level and position_str absent, level is searched seventh and breaks
    // first, so the message names level and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
