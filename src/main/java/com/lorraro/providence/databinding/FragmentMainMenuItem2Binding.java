/*
 * Binds fragment_main_menu_item2, a MyRelativeLayout root with an image child (src) and a text
 * child (text). The inflate overloads create the views and pass the root to bind. bind finds both
 * children by id, casts the root, and returns the binding, or throws an exception naming the first
 * missing id.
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
import com.lorraro.providence.view.MyRelativeLayout;
import com.lorraro.providence.view.MyTextView;

public final class FragmentMainMenuItem2Binding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final MyImageView src;

  @NonNull
  public final MyTextView text;

  private FragmentMainMenuItem2Binding(@NonNull MyRelativeLayout rootView, @NonNull MyImageView src,
      @NonNull MyTextView text) {
    this.rootView = rootView;
    this.src = src;
    this.text = text;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the item root. The caller's parent,
    // when given, only shapes its layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_main_menu_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuItem2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // src is checked before text. If both are absent, only R.id.src is reported, because the block
    // exits at the first null.
    missingId: {
      id = R.id.src;
      MyImageView src = ViewBindings.findChildViewById(rootView, id);
      if (src == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If the root is not a MyRelativeLayout, this cast raises ClassCastException, which differs
      // from the missing-view exception below.
      return new FragmentMainMenuItem2Binding((MyRelativeLayout) rootView, src, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
