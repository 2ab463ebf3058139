/*
 * Binds the publish_top_image_layout, whose FrameLayout root contains two MyImageView children,
 * close and image. inflate loads the layout detached, optionally adds it to the parent, then calls
 * bind. bind finds close first and then image, so a layout missing both reports close.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;

public final class PublishTopImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyImageView close;

  @NonNull
  public final MyImageView image;

  /**
   * Private, so the two image references are known to be non-null whenever an instance exists.
   */
  private PublishTopImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull MyImageView close,
      @NonNull MyImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishTopImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishTopImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout parameters. Attachment is left to
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_top_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishTopImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.close;
      MyImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      MyImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both images
      // were found.
      return new PublishTopImageLayoutBinding((FrameLayout) rootView, close, image);
    }
    // Builds the error text from the full resource name of the missing id, for example one ending
    // in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
