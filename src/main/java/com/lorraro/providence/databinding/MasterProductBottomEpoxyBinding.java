/*
 * Binds R.layout.master_product_bottom_epoxy, whose MyLinearLayout root holds an image and a
 * look_more text view. The inflate overloads pass the inflated root to bind, which resolves img
 * and then look_more by id and throws on the first one missing. The root is exposed twice:
 * privately through getRoot and publicly as the rootView field.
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
import com.lorraro.providence.view.MyTextView;

public final class MasterProductBottomEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout root;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyTextView lookMore;

  /**
   * Public alias of the root. bind passes the same object here and to the private root field, so
   * both always refer to one view.
   */
  @NonNull
  public final MyLinearLayout rootView;

  private MasterProductBottomEpoxyBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyImageView img, @NonNull MyTextView lookMore, @NonNull MyLinearLayout rootView_) {
    this.root = rootView;
    this.img = img;
    this.lookMore = lookMore;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MasterProductBottomEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterProductBottomEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.master_product_bottom_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterProductBottomEpoxyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.look_more;
      MyTextView lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      MyLinearLayout root = (MyLinearLayout) rootView;

      // root and the first argument are the same cast of rootView, which is why getRoot and the
      // rootView field always match.
      return new MasterProductBottomEpoxyBinding((MyLinearLayout) rootView, img, lookMore, root);
    }
    // id still holds the lookup that failed. For example, if img was found but look_more was not,
    // it is R.id.look_more, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
