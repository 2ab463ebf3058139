/*
 * Binds the load_cart_empty layout: a MyLinearLayout root and one MyTextView child, emptyContent.
 * The root is held twice, as the private rootView_ returned by getRoot and as the public rootView
 * field, and bind fills both from the same cast. A missing empty_content child makes bind throw a
 * NullPointerException with that id's resource name.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class LoadCartEmptyBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView_;

  @NonNull
  public final MyTextView emptyContent;

  /**
   * This is the public name for the root, the same instance that getRoot returns.
   */
  @NonNull
  public final MyLinearLayout rootView;

  private LoadCartEmptyBinding(@NonNull MyLinearLayout rootView_,
      @NonNull MyTextView emptyContent, @NonNull MyLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.emptyContent = emptyContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoadCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.load_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadCartEmptyBinding bind(@NonNull View rootView) {
    // The lookup comes before the cast here, so a layout without empty_content fails with the
    // missing-view message even if the root type is also wrong.
    int id = R.id.empty_content;
    MyTextView emptyContent = ViewBindings.findChildViewById(rootView, id);
    if (emptyContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MyLinearLayout rootView_ = (MyLinearLayout) rootView;

    // Both root slots of the constructor receive the same object, so the order of those two
    // arguments does not change the result.
    return new LoadCartEmptyBinding((MyLinearLayout) rootView, emptyContent, rootView_);
  }
}
