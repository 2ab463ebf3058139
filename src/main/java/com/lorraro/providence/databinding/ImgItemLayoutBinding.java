/*
 * Binds the img_item_layout layout: a CardView root holding a RatioImageView, bottom_img, and a
 * MyImageView, image. bind checks bottom_img before image and throws a NullPointerException with
 * the first missing id's resource name. Both inflate overloads end in bind.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.RatioImageView;

public final class ImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatioImageView bottomImg;

  /**
   * This shares the id R.id.image with ImgItemBinding's image field but is typed MyImageView here.
   * The type check happens when the result of findChildViewById is assigned.
   */
  @NonNull
  public final MyImageView image;

  private ImgItemLayoutBinding(@NonNull CardView rootView, @NonNull RatioImageView bottomImg,
      @NonNull MyImageView image) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the CardView root. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_img;
      RatioImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.image;
      MyImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ImgItemLayoutBinding((CardView) rootView, bottomImg, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
