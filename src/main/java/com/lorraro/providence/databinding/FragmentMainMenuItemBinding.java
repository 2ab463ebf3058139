/*
 * Binds fragment_main_menu_item, whose MyRelativeLayout root holds an image view (src) and a text
 * view (text). Either inflate overload inflates the layout and forwards the root to bind, and bind
 * can also be called on a view that already exists. A binding is returned only after both children
 * are found. Otherwise bind throws an exception that names the absent id.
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

public final class FragmentMainMenuItemBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final MyImageView src;

  @NonNull
  public final MyTextView text;

  private FragmentMainMenuItemBinding(@NonNull MyRelativeLayout rootView,
      @NonNull MyImageView src, @NonNull MyTextView text) {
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
  public static FragmentMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated item instead of the
    // parent. The parent is still used to give the root its layout params.
    View root = inflater.inflate(R.layout.fragment_main_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // The lookup order decides which id is reported. If text is missing but src is present, id was
    // last set to R.id.text, so the message names that id.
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

      // This is only reached when both lookups returned non-null views. The root cast assumes the
      // layout's top element is a MyRelativeLayout.
      return new FragmentMainMenuItemBinding((MyRelativeLayout) rootView, src, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
