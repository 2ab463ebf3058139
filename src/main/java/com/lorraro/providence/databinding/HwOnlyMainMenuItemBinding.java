/*
 * Binds the hw_only_main_menu_item layout: a MyLinearLayout root with a MyImageView img and a
 * MyTextView tv. inflate builds the tree, and bind looks up img and then tv, throwing a
 * NullPointerException that names the first id not found. Because of this, every returned binding
 * holds both views.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class HwOnlyMainMenuItemBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * This is found via R.id.img, the same id name used by the img field in GlobalPlayViewBinding.
   * Each lookup is scoped to its own root, so the two do not clash.
   */
  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyTextView tv;

  private HwOnlyMainMenuItemBinding(@NonNull MyLinearLayout rootView, @NonNull MyImageView img,
      @NonNull MyTextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwOnlyMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwOnlyMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hw_only_main_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwOnlyMainMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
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

      // The root must be a MyLinearLayout for this cast.
      return new HwOnlyMainMenuItemBinding((MyLinearLayout) rootView, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
