/*
 * Binds item_main_adapter2, whose root is a single Banner view that is also the imageBanner field.
 * The inflate overloads inflate detached, attach to the parent on request, then call bind. bind
 * only null-checks and casts the root.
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

public final class ItemMainAdapter2Binding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner imageBanner;

  private ItemMainAdapter2Binding(@NonNull Banner rootView, @NonNull Banner imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_adapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter2Binding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; a root that is not a Banner throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner imageBanner = (Banner) rootView;

    return new ItemMainAdapter2Binding((Banner) rootView, imageBanner);
  }
}
