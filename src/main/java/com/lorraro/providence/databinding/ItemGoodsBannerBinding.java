/*
 * Wraps a view tree that is a single MyImageView, used both as the root and as the public
 * itemBannerImage field. bind only null-checks and casts; no child is looked up by ID.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;

public final class ItemGoodsBannerBinding implements ViewBinding {
  @NonNull
  private final MyImageView rootView;

  @NonNull
  public final MyImageView itemBannerImage;

  private ItemGoodsBannerBinding(@NonNull MyImageView rootView,
      @NonNull MyImageView itemBannerImage) {
    this.rootView = rootView;
    this.itemBannerImage = itemBannerImage;
  }

  @Override
  @NonNull
  public MyImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBannerBinding bind(@NonNull View rootView) {
    // Needed because the cast alone accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MyImageView.
    MyImageView itemBannerImage = (MyImageView) rootView;

    return new ItemGoodsBannerBinding(itemBannerImage, itemBannerImage);
  }
}
