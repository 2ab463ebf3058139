/*
 * Binds an item_open_luck_project tree, rooted in a MyFrameLayout, to its two children img and tv,
 * throwing with the first missing id's name when either is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemOpenLuckProjectBinding implements ViewBinding {
  /**
   * Typed as MyFrameLayout, the class bind casts the root to.
   */
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyTextView tv;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemOpenLuckProjectBinding(@NonNull MyFrameLayout rootView, @NonNull MyImageView img,
      @NonNull MyTextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenLuckProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenLuckProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching, which requires a non-null
    // parent, is done below.
    View root = inflater.inflate(R.layout.item_open_luck_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenLuckProjectBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Example: with neither child present, the break happens here, so id stays R.id.img, tv is
      // never searched and the message names img.
      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      MyTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast happens after both lookups; a root of another class throws ClassCastException.
      return new ItemOpenLuckProjectBinding((MyFrameLayout) rootView, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
