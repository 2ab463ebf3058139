/*
 * Binds the dialog_common_haveavatar layout. Its ConstraintLayout root has, among its descendants,
 * a RelativeLayout with id root_view plus avatar, text and divider views. inflate produces the
 * tree and hands it to bind, which resolves eight ids and constructs the binding only if all are
 * found. The layout root and the root_view child are kept in two different fields.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class DialogCommonHaveavatarBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(). It is distinct from the public rootView field below,
   * which holds the child with id root_view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Despite its name, this is not the dialog root: it is the RelativeLayout found under id
   * root_view. Use getRoot() for the ConstraintLayout that holds the whole tree.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyTextView temp;

  @NonNull
  public final MyTextView title;

  private DialogCommonHaveavatarBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MyImageView avatar, @NonNull MyTextView cancel, @NonNull MyTextView enter,
      @NonNull View line, @NonNull View line2, @NonNull RelativeLayout rootView,
      @NonNull MyTextView temp, @NonNull MyTextView title) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.cancel = cancel;
    this.enter = enter;
    this.line = line;
    this.line2 = line2;
    this.rootView = rootView;
    this.temp = temp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCommonHaveavatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHaveavatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root reaches bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_haveavatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHaveavatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      id = R.id.root_view;
      // Named rootLayout because the parameter rootView already names the layout root in this
      // scope. It becomes the rootView field, while the parameter becomes rootView_.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.temp;
      MyTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root fills rootView_ and rootLayout fills the rootView field. The two types
      // differ, so swapping them would not compile.
      return new DialogCommonHaveavatarBinding((ConstraintLayout) rootView, avatar, cancel, enter,
          line, line2, rootLayout, temp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
