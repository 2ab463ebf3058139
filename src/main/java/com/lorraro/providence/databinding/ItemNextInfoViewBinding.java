/*
 * Binds a small layout whose MyLinearLayout root holds one required text view. inflate builds the
 * layout and delegates to bind. bind finds the text view by id and returns a binding holding both
 * references, or throws an exception that names the missing id.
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

/**
 * item_next_info_view.xml 的绑定类
 */
public final class ItemNextInfoViewBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView nexClassTv;

  private ItemNextInfoViewBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView nexClassTv) {
    this.rootView = rootView;
    this.nexClassTv = nexClassTv;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and its XML layout attributes are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_next_info_view, parent, false);
    // addView is called directly on parent, so attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path can only ever name nex_class_tv.
      id = R.id.nex_class_tv;
      MyTextView nexClassTv = ViewBindings.findChildViewById(rootView, id);
      if (nexClassTv == null) {
        break missingId;
      }

      // The cast rejects any root that is not a MyLinearLayout with ClassCastException.
      return new ItemNextInfoViewBinding((MyLinearLayout) rootView, nexClassTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
