/*
 * Binds the activity_second layout, whose root is a MyLinearLayout, and exposes its one child
 * image view, kkk. inflate builds the layout and calls bind, which throws a NullPointerException
 * naming kkk when that view is absent.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;

public final class ActivitySecondBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyImageView kkk;

  private ActivitySecondBinding(@NonNull MyLinearLayout rootView, @NonNull MyImageView kkk) {
    this.rootView = rootView;
    this.kkk = kkk;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, as bind expects; the view is attached
    // next only when requested.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.kkk;
      MyImageView kkk = ViewBindings.findChildViewById(rootView, id);
      if (kkk == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout here, unlike the ConstraintLayout roots of the other
      // bindings in this package, and getRoot returns that type.
      return new ActivitySecondBinding((MyLinearLayout) rootView, kkk);
    }
    // With only one lookup, the reported name can only be that of kkk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
