/*
 * Wraps R.layout.dialog_live_room_exit, whose root is a ConstraintLayout holding three MyImageView
 * buttons and a FlexboxLayout. inflate inflates the layout without attaching it, attaches it to
 * parent on request, and passes the root to bind. bind checks btnExit, btnMinimize, btnReport and
 * flex_box_layout in that order and builds the instance only when all four are found. Otherwise it
 * throws a NullPointerException naming the first id that is absent.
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
import com.lorraro.providence.view.MyImageView;

public final class DialogLiveRoomExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView btnExit;

  @NonNull
  public final MyImageView btnMinimize;

  @NonNull
  public final MyImageView btnReport;

  /**
   * FlexboxLayout comes from the Google flexbox library, so the layout must declare a view of that
   * class under flex_box_layout for the cast in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  private DialogLiveRoomExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView btnExit, @NonNull MyImageView btnMinimize, @NonNull MyImageView btnReport,
      @NonNull FlexboxLayout flexBoxLayout) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnMinimize = btnMinimize;
    this.btnReport = btnReport;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_live_room_exit, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomExitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnExit;
      MyImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      MyImageView btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MyImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The resource id uses snake case, flex_box_layout, while the field is flexBoxLayout.
      // Renaming the id in the layout requires changing this reference.
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogLiveRoomExitBinding((ConstraintLayout) rootView, btnExit, btnMinimize,
          btnReport, flexBoxLayout);
    }
    // id is the last id assigned before the break. For example, if btnReport is missing, the
    // message names R.id.btnReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
