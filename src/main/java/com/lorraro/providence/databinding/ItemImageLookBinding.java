/*
 * Wraps the item_image_look layout, whose only view is a PhotoView at its top. bind does no id
 * lookups: it casts the given view and stores that one object both as the private root and as the
 * public photoView field, so the two always refer to the same view.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorraro.providence.R;

public final class ItemImageLookBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private ItemImageLookBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by hand.
    View root = inflater.inflate(R.layout.item_image_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLookBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView, despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top view is the photo view itself, so no search by id is needed; a view of another type
    // throws ClassCastException.
    PhotoView photoView = (PhotoView) rootView;

    return new ItemImageLookBinding((PhotoView) rootView, photoView);
  }
}
