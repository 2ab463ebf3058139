/*
 * Holds typed references to the cancel and enter text views and the edit text of the
 * dialog_master_invite_appreciate layout. Both inflate overloads end in bind, which finds each
 * child by id under the root and builds the holder only when all three exist. getRoot returns the
 * ConstraintLayout root, which the caller shows as the dialog's content.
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
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class DialogMasterInviteAppreciateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyTextView enter;

  private DialogMasterInviteAppreciateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView cancel, @NonNull MyEditText editText, @NonNull MyTextView enter) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.enter = enter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterInviteAppreciateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterInviteAppreciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters, and attaching is forced off here. The
    // view is added by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_invite_appreciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterInviteAppreciateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      return new DialogMasterInviteAppreciateBinding((ConstraintLayout) rootView, cancel, editText,
          enter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
