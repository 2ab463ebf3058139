/*
 * Wraps a view tree whose root is a MyLinearLayout holding a FlexboxLayout and a MyTextView found
 * by ID. bind first casts the root for the goodsDetailDialogItemLayout field. It then looks up the
 * two children and throws a NullPointerException naming the first missing ID. The root is stored
 * both privately for getRoot and in that public field.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemGoodsSpeRootCellBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyLinearLayout goodsDetailDialogItemLayout;

  @NonNull
  public final FlexboxLayout speFlexBox;

  @NonNull
  public final MyTextView speName;

  private ItemGoodsSpeRootCellBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyLinearLayout goodsDetailDialogItemLayout, @NonNull FlexboxLayout speFlexBox,
      @NonNull MyTextView speName) {
    this.rootView = rootView;
    this.goodsDetailDialogItemLayout = goodsDetailDialogItemLayout;
    this.speFlexBox = speFlexBox;
    this.speName = speName;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpeRootCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpeRootCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_spe_root_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpeRootCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as goodsDetailDialogItemLayout, so this cast comes before any
      // lookup and can throw ClassCastException before id is ever set.
      MyLinearLayout goodsDetailDialogItemLayout = (MyLinearLayout) rootView;

      // From here on, id holds the lookup in progress. If spe_flex_box is found but spe_name is
      // not, the message names spe_name.
      id = R.id.spe_flex_box;
      FlexboxLayout speFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (speFlexBox == null) {
        break missingId;
      }

      id = R.id.spe_name;
      MyTextView speName = ViewBindings.findChildViewById(rootView, id);
      if (speName == null) {
        break missingId;
      }

      // Casts the root again; this is the same object held in goodsDetailDialogItemLayout.
      return new ItemGoodsSpeRootCellBinding((MyLinearLayout) rootView,
          goodsDetailDialogItemLayout, speFlexBox, speName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
