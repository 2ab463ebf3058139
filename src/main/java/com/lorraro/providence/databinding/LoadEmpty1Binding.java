/*
 * Binds the load_empty1 layout, which has a MyLinearLayout root and a MyTextView child looked up
 * as empty_content. getRoot returns the private rootView_, and the public rootView field holds the
 * same root. inflate defers to bind, which throws a NullPointerException naming empty_content when
 * that child is absent.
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

public final class LoadEmpty1Binding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView_;

  @NonNull
  public final MyTextView emptyContent;

  /**
   * This holds the same instance as rootView_; both come from one cast of bind's argument.
   */
  @NonNull
  public final MyLinearLayout rootView;

  private LoadEmpty1Binding(@NonNull MyLinearLayout rootView_, @NonNull MyTextView emptyContent,
      @NonNull MyLinearLayout rootView) {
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
  public static LoadEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.load_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEmpty1Binding bind(@NonNull View rootView) {
    // The child is resolved before the root is cast, so a missing child is reported ahead of any
    // root type mismatch.
    int id = R.id.empty_content;
    MyTextView emptyContent = ViewBindings.findChildViewById(rootView, id);
    if (emptyContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MyLinearLayout rootView_ = (MyLinearLayout) rootView;

    // The two root arguments are the same object, so their relative order has no effect.
    return new LoadEmpty1Binding((MyLinearLayout) rootView, emptyContent, rootView_);
  }
}
