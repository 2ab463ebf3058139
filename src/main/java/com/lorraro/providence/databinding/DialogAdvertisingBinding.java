/*
 * Binds the dialog_advertising layout to typed close and image fields. inflate builds the view
 * tree, optionally adds it to a parent and hands it to bind. bind looks up both children before
 * constructing and throws NullPointerException naming a missing child's resource, so a constructed
 * binding never holds a null view.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.RatioImageView;

public final class DialogAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView close;

  @NonNull
  public final RatioImageView image;

  private DialogAdvertisingBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView close,
      @NonNull RatioImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root. If parent is
    // given it only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.close;
      MyImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      RatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a layout with a root that is not
      // a ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new DialogAdvertisingBinding((ConstraintLayout) rootView, close, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
