/*
 * Wraps a view tree whose root is a MyFrameLayout and holds its MyImageView child. bind looks up
 * the img child by ID and throws a NullPointerException naming that ID if it is absent. The root
 * is stored twice: once privately for getRoot and once in the public rootView field.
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

public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView_;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyFrameLayout rootView;

  private ItemFeedbackImgBinding(@NonNull MyFrameLayout rootView_, @NonNull MyImageView img,
      @NonNull MyFrameLayout rootView) {
    this.rootView_ = rootView_;
    this.img = img;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MyFrameLayout.
      MyFrameLayout rootLayout = (MyFrameLayout) rootView;

      return new ItemFeedbackImgBinding(rootLayout, img, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
