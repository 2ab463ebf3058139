/*
 * Binds item_main_adapter2_epoxy, a layout made of one Banner that is both the root and the
 * imageBanner field. The inflate overloads inflate without attaching, optionally add the root to
 * the parent, and then call bind. bind performs no lookups beyond checking and casting the root.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorraro.providence.R;
import com.lorraro.providence.view.banner.Banner;

public final class ItemMainAdapter2EpoxyBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner imageBanner;

  private ItemMainAdapter2EpoxyBinding(@NonNull Banner rootView, @NonNull Banner imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter2EpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter2EpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only lends layout params; attachToParent true then adds the root
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_adapter2_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter2EpoxyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root of any type other than Banner fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner imageBanner = (Banner) rootView;

    return new ItemMainAdapter2EpoxyBinding((Banner) rootView, imageBanner);
  }
}
