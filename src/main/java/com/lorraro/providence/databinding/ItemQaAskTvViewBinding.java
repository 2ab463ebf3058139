/*
 * Wraps the item_qa_ask_tv_view layout, whose root is a MyFrameLayout holding the ask_btn text
 * view, in a typed holder. Both inflate overloads funnel into bind, which resolves that child once
 * and hands it to the private constructor, so callers read askBtn directly instead of searching
 * the view tree again.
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
import com.lorraro.providence.view.MyTextView;

public final class ItemQaAskTvViewBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyTextView askBtn;

  private ItemQaAskTvViewBinding(@NonNull MyFrameLayout rootView, @NonNull MyTextView askBtn) {
    this.rootView = rootView;
    this.askBtn = askBtn;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaAskTvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaAskTvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so that adding happens only in the next step. A null parent with attachToParent true
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_qa_ask_tv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaAskTvViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ask_btn;
      MyTextView askBtn = ViewBindings.findChildViewById(rootView, id);
      if (askBtn == null) {
        break missingId;
      }

      return new ItemQaAskTvViewBinding((MyFrameLayout) rootView, askBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
