/*
 * Holds the ten child views of the activity_update_phone_step1 layout under a ConstraintLayout
 * root. These are the MyTextView views code0 through code3, a MyLinearLayout codeLayout, a
 * MyEditText editVerifyCode, the enter MyTextView, a MyImageView imgTop, a plain View line and
 * mobileEndCode. inflate creates the tree and passes it to bind, which resolves all ten ids in
 * declaration order before building the instance. The fields are final and set once, so each
 * binding does its lookups a single time.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityUpdatePhoneStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView code0;

  @NonNull
  public final MyTextView code1;

  @NonNull
  public final MyTextView code2;

  @NonNull
  public final MyTextView code3;

  @NonNull
  public final MyLinearLayout codeLayout;

  @NonNull
  public final MyEditText editVerifyCode;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyImageView imgTop;

  /**
   * The only field typed as plain View, so a view of any class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView mobileEndCode;

  /**
   * Takes the views in the same order bind finds them, and bind is its only caller.
   */
  private ActivityUpdatePhoneStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView code0, @NonNull MyTextView code1, @NonNull MyTextView code2,
      @NonNull MyTextView code3, @NonNull MyLinearLayout codeLayout,
      @NonNull MyEditText editVerifyCode, @NonNull MyTextView enter, @NonNull MyImageView imgTop,
      @NonNull View line, @NonNull MyTextView mobileEndCode) {
    this.rootView = rootView;
    this.code0 = code0;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.codeLayout = codeLayout;
    this.editVerifyCode = editVerifyCode;
    this.enter = enter;
    this.imgTop = imgTop;
    this.line = line;
    this.mobileEndCode = mobileEndCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added to it by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneStep1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each result is assigned to a typed local, so a view found under the right id but of another
    // class fails with ClassCastException rather than with the missing-view error. For example, a
    // plain TextView under code0 fails the MyTextView cast.
    missingId: {
      id = R.id.code0;
      MyTextView code0 = ViewBindings.findChildViewById(rootView, id);
      if (code0 == null) {
        break missingId;
      }

      id = R.id.code1;
      MyTextView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      MyTextView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      MyTextView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code_layout;
      MyLinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.editVerifyCode;
      MyEditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img_top;
      MyImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mobileEndCode;
      MyTextView mobileEndCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileEndCode == null) {
        break missingId;
      }

      // All ten checks have passed at this point. The root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityUpdatePhoneStep1Binding((ConstraintLayout) rootView, code0, code1, code2,
          code3, codeLayout, editVerifyCode, enter, imgTop, line, mobileEndCode);
    }
    // If code0 through code3 are present but code_layout is absent, id is R.id.code_layout here
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
