/*
 * Gives typed access to the dialog_master_change_user_remark_name layout, a ConstraintLayout root
 * whose six required children are plain platform widgets: three TextViews, an EditText, another
 * TextView and a FrameLayout. The inflate overloads create the tree and pass its root to bind.
 * bind checks each child in field order and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class DialogMasterChangeUserRemarkNameBinding implements ViewBinding {
  /**
   * Private backing for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView limit;

  @NonNull
  public final FrameLayout remarkLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only caller is bind, which has already found every view.
   */
  private DialogMasterChangeUserRemarkNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull EditText input,
      @NonNull TextView limit, @NonNull FrameLayout remarkLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.input = input;
    this.limit = limit;
    this.remarkLayout = remarkLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and the root stays
   * detached.
   */
  @NonNull
  public static DialogMasterChangeUserRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterChangeUserRemarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_master_change_user_remark_name, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterChangeUserRemarkNameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is cancel, confirm, input, limit, remarkLayout, title. If input and title are
      // both absent, the message names input.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      FrameLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new DialogMasterChangeUserRemarkNameBinding((ConstraintLayout) rootView, cancel,
          confirm, input, limit, remarkLayout, title);
    }
    // getResourceName gives the full name, so a missing remarkLayout produces a message ending in
    // id/remarkLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
