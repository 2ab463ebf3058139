/*
 * Binds item_main_adapter0: a MyFrameLayout root that is also exposed as ssJszx, holding an icon
 * MyImageView and two MyTextView children, resume and title. The inflate overloads inflate
 * detached, optionally attach to the parent, then call bind. bind finds the three children in
 * order and throws on the first one missing, so a returned binding is fully filled.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemMainAdapter0Binding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyImageView icon;

  @NonNull
  public final MyTextView resume;

  @NonNull
  public final MyFrameLayout ssJszx;

  @NonNull
  public final MyTextView title;

  private ItemMainAdapter0Binding(@NonNull MyFrameLayout rootView, @NonNull MyImageView icon,
      @NonNull MyTextView resume, @NonNull MyFrameLayout ssJszx, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.resume = resume;
    this.ssJszx = ssJszx;
    this.title = title;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only; attachToParent true adds the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_adapter0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter0Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed child; e.g.
    // with icon and resume present but title absent, the error names R.id.title.
    missingId: {
      id = R.id.icon;
      MyImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.resume;
      MyTextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      // ssJszx is the root itself, so it needs no lookup and can never be the missing view; ssJszx
      // and getRoot return the same MyFrameLayout.
      MyFrameLayout ssJszx = (MyFrameLayout) rootView;

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here as well, so a layout whose root is not a MyFrameLayout throws
      // ClassCastException before the binding is built.
      return new ItemMainAdapter0Binding((MyFrameLayout) rootView, icon, resume, ssJszx, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
