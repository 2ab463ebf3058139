/*
 * Binds the hw_only_main_banner_free layout, which has the same shape as the one in
 * HwOnlyMainBannerBinding: a ConstraintLayout root and one RatioImageView, banner_img. The two
 * classes differ only in the layout resource they inflate, so code reads bannerImg the same way
 * from either one.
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
import com.lorraro.providence.view.RatioImageView;

public final class HwOnlyMainBannerFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView bannerImg;

  private HwOnlyMainBannerFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwOnlyMainBannerFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwOnlyMainBannerFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater return the new root, not the
    // parent, while still using the parent for layout params. addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hw_only_main_banner_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwOnlyMainBannerFreeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_img;
      RatioImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      // A null here means the view tree has no banner_img beneath the root, which sends control to
      // the exception that names that id.
      if (bannerImg == null) {
        break missingId;
      }

      return new HwOnlyMainBannerFreeBinding((ConstraintLayout) rootView, bannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
