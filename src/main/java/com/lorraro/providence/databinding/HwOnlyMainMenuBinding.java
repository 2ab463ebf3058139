/*
 * Binds the hw_only_main_menu layout: a ConstraintLayout root holding a MyLinearLayout,
 * animal_menu_layout, and two FlexboxLayout containers, animal_menu_layout1 and
 * animal_menu_layout2. inflate hands the root to bind, which looks up the three ids in that order.
 * The first missing one stops the lookup, and its resource name goes into the thrown
 * NullPointerException, so later ids are not checked.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;

public final class HwOnlyMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three containers is looked up from the root on its own, so how they nest inside
   * one another is not checked.
   */
  @NonNull
  public final MyLinearLayout animalMenuLayout;

  @NonNull
  public final FlexboxLayout animalMenuLayout1;

  @NonNull
  public final FlexboxLayout animalMenuLayout2;

  private HwOnlyMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout animalMenuLayout, @NonNull FlexboxLayout animalMenuLayout1,
      @NonNull FlexboxLayout animalMenuLayout2) {
    this.rootView = rootView;
    this.animalMenuLayout = animalMenuLayout;
    this.animalMenuLayout1 = animalMenuLayout1;
    this.animalMenuLayout2 = animalMenuLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwOnlyMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwOnlyMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. When attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.hw_only_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwOnlyMainMenuBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.animal_menu_layout;
      MyLinearLayout animalMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (animalMenuLayout == null) {
        break missingId;
      }

      // This is reached only when animal_menu_layout was found. For example, if both
      // FlexboxLayouts are missing, the exception names animal_menu_layout1, not
      // animal_menu_layout2.
      id = R.id.animal_menu_layout1;
      FlexboxLayout animalMenuLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (animalMenuLayout1 == null) {
        break missingId;
      }

      id = R.id.animal_menu_layout2;
      FlexboxLayout animalMenuLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (animalMenuLayout2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HwOnlyMainMenuBinding((ConstraintLayout) rootView, animalMenuLayout,
          animalMenuLayout1, animalMenuLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
