/*
 * Wraps the item_top_up row, whose root is a MyLinearLayout holding a top and a bottom text view.
 * The root is exposed twice: through getRoot, and as the public rootView field. Inflate builds and
 * optionally attaches the tree. Bind then finds the two text views by id, casts the root, and
 * builds the holder only if both text views exist.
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

public final class ItemTopUpBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView_;

  @NonNull
  public final MyTextView bottomTv;

  @NonNull
  public final MyLinearLayout rootView;

  @NonNull
  public final MyTextView topTv;

  private ItemTopUpBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView bottomTv,
      @NonNull MyLinearLayout rootView_, @NonNull MyTextView topTv) {
    // The parameter names cross the field names. The first argument is stored in the private
    // rootView_ that getRoot returns, and the third in the public rootView. Bind passes the same
    // cast root as both arguments, so both fields refer to one object.
    this.rootView_ = rootView;
    this.bottomTv = bottomTv;
    this.rootView = rootView_;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the next step,
    // so the value passed to bind is always the MyLinearLayout root.
    View root = inflater.inflate(R.layout.item_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_tv;
      MyTextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so it can never send control to the
      // missing-id path. A root of any other class throws ClassCastException here, after bottom_tv
      // has been found.
      MyLinearLayout rootView_ = (MyLinearLayout) rootView;

      id = R.id.top_tv;
      MyTextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // Both the first and third arguments are the same cast root, so the two root fields end up
      // identical.
      return new ItemTopUpBinding((MyLinearLayout) rootView, bottomTv, rootView_, topTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
