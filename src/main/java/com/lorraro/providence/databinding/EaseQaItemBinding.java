/*
 * Binds the QA item layout, a MyLinearLayout root with one required MyTextView child found by the
 * id tv. The inflate overloads inflate the layout, optionally add it to a parent, then call bind,
 * which finds the child or throws with its resource name.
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

public final class EaseQaItemBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView tv;

  private EaseQaItemBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws before bind.
    View root = inflater.inflate(R.layout.ease_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseQaItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and reports the id that was not found.
    int id;
    // With a single lookup, a break can only mean tv was absent, so the message always names the
    // tv id.
    missingId: {
      id = R.id.tv;
      MyTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout; any other type throws ClassCastException here, after tv
      // was found.
      return new EaseQaItemBinding((MyLinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
