/*
 * Wraps the img layout, whose root is itself a MyImageView with no children bound. bind performs
 * no lookups, so its only checks are the null test and the cast to MyImageView.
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

public final class ImgBinding implements ViewBinding {
  @NonNull
  private final MyImageView rootView;

  private ImgBinding(@NonNull MyImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the MyImageView itself, which bind then casts.
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImgBinding((MyImageView) rootView);
  }
}
