/*
 * Wraps the mine_item_view layout in typed fields: a MyFrameLayout root holding an image, two text
 * views and a ViewFlipper. Both inflate overloads create the layout without attaching it,
 * optionally add it to the parent, and then pass the new root to bind. bind finds each child by
 * id, stops at the first one missing and throws, naming it; otherwise it builds the binding
 * through the private constructor.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class MineItemViewBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyImageView mineItemViewImg;

  @NonNull
  public final MyTextView mineItemViewRightText;

  @NonNull
  public final MyTextView mineItemViewTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  private MineItemViewBinding(@NonNull MyFrameLayout rootView, @NonNull MyImageView mineItemViewImg,
      @NonNull MyTextView mineItemViewRightText, @NonNull MyTextView mineItemViewTitle,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.mineItemViewImg = mineItemViewImg;
    this.mineItemViewRightText = mineItemViewRightText;
    this.mineItemViewTitle = mineItemViewTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.mine_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mine_item_view_img;
      MyImageView mineItemViewImg = ViewBindings.findChildViewById(rootView, id);
      if (mineItemViewImg == null) {
        break missingId;
      }

      id = R.id.mine_item_view_right_text;
      MyTextView mineItemViewRightText = ViewBindings.findChildViewById(rootView, id);
      if (mineItemViewRightText == null) {
        break missingId;
      }

      id = R.id.mine_item_view_title;
      MyTextView mineItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineItemViewTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast assumes the root is a MyFrameLayout; any other view passed to bind throws
      // ClassCastException here, after all four children were found.
      return new MineItemViewBinding((MyFrameLayout) rootView, mineItemViewImg,
          mineItemViewRightText, mineItemViewTitle, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
