/*
 * Binds the activity_set_newpassword layout, whose root is a MyLinearLayout, exposing one
 * MyTextView and three MyEditText inputs as final fields. Both inflate overloads lead to bind,
 * which looks up the four children in order and builds the binding only when all of them are
 * present. Otherwise it throws with the resource name of the first missing id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 修改密码
 */
public final class ActivitySetNewpasswordBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyEditText newPassword;

  @NonNull
  public final MyEditText oldPassword;

  @NonNull
  public final MyEditText repeatPassword;

  private ActivitySetNewpasswordBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView enter, @NonNull MyEditText newPassword, @NonNull MyEditText oldPassword,
      @NonNull MyEditText repeatPassword) {
    this.rootView = rootView;
    this.enter = enter;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.repeatPassword = repeatPassword;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams. Attachment happens by hand below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_set_newpassword, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewpasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if enter is found but new_password is absent, the break leaves id at
    // R.id.new_password, and the lookups of old_password and repeat_password never run.
    missingId: {
      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.new_password;
      MyEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      MyEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      MyEditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      // rootView must be a MyLinearLayout. Any other root type throws ClassCastException here,
      // after all four children were found.
      return new ActivitySetNewpasswordBinding((MyLinearLayout) rootView, enter, newPassword,
          oldPassword, repeatPassword);
    }
    // Converts the failing id to its resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
