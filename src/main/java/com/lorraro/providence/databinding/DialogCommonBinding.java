/*
 * Binds the dialog_common layout, a FrameLayout root holding three text views and two divider
 * views. inflate builds the tree and passes the root to bind. bind resolves the five ids in order
 * and throws NullPointerException naming the first missing one; otherwise it casts the root and
 * calls the private constructor.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyTextView enter;

  /**
   * line and line2 are bound as plain View, so a view of any type with these ids passes; only
   * their presence is required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final MyTextView title;

  private DialogCommonBinding(@NonNull FrameLayout rootView, @NonNull MyTextView cancel,
      @NonNull MyTextView enter, @NonNull View line, @NonNull View line2,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enter = enter;
    this.line = line;
    this.line2 = line2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked until this point. A different root type in the layout
      // gives ClassCastException instead of the missing-view message.
      return new DialogCommonBinding((FrameLayout) rootView, cancel, enter, line, line2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
