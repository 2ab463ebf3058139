/*
 * Wraps R.layout.master_say_banner, whose root view is itself a Banner, so no child lookups are
 * needed. inflate passes the inflated view to bind, which checks it for null and casts it.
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

public final class MasterSayBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Same object as the root, since bind passes the single cast view for both.
   */
  @NonNull
  public final Banner banner;

  private MasterSayBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterSayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterSayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.master_say_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterSayBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a Banner; any other view type fails with
    // ClassCastException.
    Banner banner = (Banner) rootView;

    return new MasterSayBannerBinding((Banner) rootView, banner);
  }
}
