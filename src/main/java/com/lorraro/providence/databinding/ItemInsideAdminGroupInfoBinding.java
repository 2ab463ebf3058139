/*
 * Holds typed references to the views of the item_inside_admin_group_info layout: an arrow image,
 * three text views (content, sys_time, title), two plain views (iv_read, line), and the
 * ConstraintLayout root. Both inflate overloads build the views and hand the top view to bind.
 * bind looks up all six children in a fixed order and either returns a filled holder or throws
 * naming the first missing id. All children are required, so a layout variant without one of them
 * cannot be bound.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemInsideAdminGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView arrow;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final View ivRead;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView sysTime;

  @NonNull
  public final MyTextView title;

  private ItemInsideAdminGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView arrow, @NonNull MyTextView content, @NonNull View ivRead,
      @NonNull View line, @NonNull MyTextView sysTime, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.ivRead = ivRead;
    this.line = line;
    this.sysTime = sysTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsideAdminGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsideAdminGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation; when attachToParent is true the view is added below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_inside_admin_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemInsideAdminGroupInfoBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it at the first absent view; with
      // arrow and content present but iv_read absent, the message names iv_read and line, sys_time
      // and title are not checked.
      id = R.id.arrow;
      MyImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_read;
      // A typed lookup such as MyTextView fails with ClassCastException if the view under that id
      // is of another class; this one cannot, being typed View.
      View ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sys_time;
      MyTextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a non-ConstraintLayout top view
      // throws ClassCastException here.
      return new ItemInsideAdminGroupInfoBinding((ConstraintLayout) rootView, arrow, content,
          ivRead, line, sysTime, title);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
