/*
 * Gives typed access to dialog_loadingview2, whose root is a MyFrameLayout that is also exposed as
 * the public field rootView, alongside one MyImageView found under view_loading. The private
 * rootView_ backs getRoot, so both root references point to the same view. inflate builds the tree
 * and calls bind, which throws if view_loading cannot be found.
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

public final class DialogLoadingview2Binding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final MyFrameLayout rootView_;

  @NonNull
  public final MyFrameLayout rootView;

  @NonNull
  public final MyImageView viewLoading;

  private DialogLoadingview2Binding(@NonNull MyFrameLayout rootView_,
      @NonNull MyFrameLayout rootView, @NonNull MyImageView viewLoading) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLoadingview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loadingview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingview2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another class throws ClassCastException even
      // when view_loading is also missing.
      MyFrameLayout rootView_ = (MyFrameLayout) rootView;

      id = R.id.view_loading;
      MyImageView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Both root arguments are the same view passed twice, so getRoot() and the rootView field
      // always refer to one object.
      return new DialogLoadingview2Binding((MyFrameLayout) rootView, rootView_, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
