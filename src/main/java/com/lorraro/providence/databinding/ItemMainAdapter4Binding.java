/*
 * Binds the item_main_adapter4 layout, whose root must be a MyLinearLayout, and exposes its one
 * required child, mainListLayout.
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
import com.lorraro.providence.view.MyLinearLayout;

public final class ItemMainAdapter4Binding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyFrameLayout mainListLayout;

  private ItemMainAdapter4Binding(@NonNull MyLinearLayout rootView,
      @NonNull MyFrameLayout mainListLayout) {
    this.rootView = rootView;
    this.mainListLayout = mainListLayout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView call below does that, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_adapter4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainListLayout;
      MyFrameLayout mainListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainListLayout == null) {
        break missingId;
      }

      // The id lookup runs before this cast, so a missing child is reported first. A root of any
      // other type then fails with ClassCastException.
      return new ItemMainAdapter4Binding((MyLinearLayout) rootView, mainListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
