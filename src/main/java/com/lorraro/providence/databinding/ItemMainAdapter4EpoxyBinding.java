/*
 * Binds the item_main_adapter4_epoxy layout the same way as ItemMainAdapter3EpoxyBinding: it
 * inflates straight into a required parent and then treats that parent as the root. Its only
 * required view is mainListLayout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

import java.util.Objects;

public final class ItemMainAdapter4EpoxyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyFrameLayout mainListLayout;

  private ItemMainAdapter4EpoxyBinding(@NonNull View rootView,
      @NonNull MyFrameLayout mainListLayout) {
    this.rootView = rootView;
    this.mainListLayout = mainListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter4EpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so bind(parent) finds
    // mainListLayout there. ItemMainAdapter4Binding uses the same id, R.id.mainListLayout, but
    // inflates a different layout.
    inflater.inflate(R.layout.item_main_adapter4_epoxy, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMainAdapter4EpoxyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainListLayout;
      MyFrameLayout mainListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainListLayout == null) {
        break missingId;
      }

      // rootView is stored without a cast, so this bind accepts any container type.
      // ItemMainAdapter4Binding, by contrast, requires a MyLinearLayout.
      return new ItemMainAdapter4EpoxyBinding(rootView, mainListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
