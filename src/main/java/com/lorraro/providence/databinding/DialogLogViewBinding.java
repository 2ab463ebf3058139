/*
 * Gives typed access to dialog_log_view, a MyFrameLayout root with one required MyImageView, img1.
 * The inflate overloads create the tree and pass it to bind. bind returns a binding only if img1
 * is found and otherwise throws with its resource name.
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

public final class DialogLogViewBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyImageView img1;

  /**
   * Private, so instances come only from bind, after img1 has been found.
   */
  private DialogLogViewBinding(@NonNull MyFrameLayout rootView, @NonNull MyImageView img1) {
    this.rootView = rootView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img1;
      MyImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The root is cast only after img1 is found, so a wrong root class fails with
      // ClassCastException rather than the missing-view message.
      return new DialogLogViewBinding((MyFrameLayout) rootView, img1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
