/*
 * Wraps R.layout.dialog_live_room_auxiliary_tool, a ConstraintLayout root with two child views:
 * photo, a MyFrameLayout, and tv1, a MyTextView. inflate inflates the layout without attaching it,
 * adds it to parent if asked, then calls bind. bind looks up photo and then tv1, and it constructs
 * the binding only when both are present. If either is absent, it throws a NullPointerException
 * that names the missing id.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogLiveRoomAuxiliaryToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout photo;

  @NonNull
  public final MyTextView tv1;

  private DialogLiveRoomAuxiliaryToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout photo, @NonNull MyTextView tv1) {
    this.rootView = rootView;
    this.photo = photo;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomAuxiliaryToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomAuxiliaryToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root. A non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_live_room_auxiliary_tool, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomAuxiliaryToolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.photo;
      // If photo is absent, tv1 is never looked up, and the error names R.id.photo.
      MyFrameLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after both
      // lookups have succeeded.
      return new DialogLiveRoomAuxiliaryToolBinding((ConstraintLayout) rootView, photo, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
