/*
 * Binds the four named children of an item_open_luck_ys tree, rooted in a ConstraintLayout: a
 * plain View, two MyTextViews and a MyImageView. Inflation passes the root to bind, which looks
 * the ids up in field order and either builds the holder or throws naming the first id not found.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemOpenLuckYsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so bind's lookup accepts any view class with id bottom_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MyTextView des;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyTextView title;

  /**
   * Only bind calls this, after all four children were found.
   */
  private ItemOpenLuckYsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull MyTextView des, @NonNull MyImageView img, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.des = des;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenLuckYsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenLuckYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_open_luck_ys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenLuckYsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Example: a tree missing both bottom_line and title breaks here at the first lookup, so the
      // message names bottom_line.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.des;
      MyTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, only after every child was found.
      return new ItemOpenLuckYsBinding((ConstraintLayout) rootView, bottomLine, des, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
