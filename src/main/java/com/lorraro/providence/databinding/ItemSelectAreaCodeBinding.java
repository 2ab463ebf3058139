/*
 * Binds the item_select_area_code layout, a ConstraintLayout holding two text views, one for the
 * code and one for the name. Both inflate overloads create the tree and delegate to bind. bind
 * looks up the code view first, then the name view, and builds the holder only when both exist.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ItemSelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView itemSelectAreaCode;

  @NonNull
  public final MyTextView itemSelectAreaName;

  private ItemSelectAreaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView itemSelectAreaCode, @NonNull MyTextView itemSelectAreaName) {
    this.rootView = rootView;
    this.itemSelectAreaCode = itemSelectAreaCode;
    this.itemSelectAreaName = itemSelectAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the inflated ConstraintLayout rather than
    // the parent, which is what bind expects. A requested attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAreaCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_select_area_code;
      MyTextView itemSelectAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAreaCode == null) {
        break missingId;
      }

      id = R.id.item_select_area_name;
      MyTextView itemSelectAreaName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAreaName == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is the cast: a root that is not a
      // ConstraintLayout throws ClassCastException instead of producing a binding.
      return new ItemSelectAreaCodeBinding((ConstraintLayout) rootView, itemSelectAreaCode,
          itemSelectAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
