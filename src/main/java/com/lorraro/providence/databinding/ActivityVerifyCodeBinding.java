/*
 * Holds direct references to the views of the verification code screen: the four code digit views,
 * the code input, the back button area and the resend and confirm texts. The inflate overloads
 * build the tree from R.layout.activity_verify_code and pass its root to bind. bind finds every
 * required child by id, in a fixed order, and passes the results to the private constructor. A
 * missing id or a root that is not a ConstraintLayout ends in an exception, so a returned binding
 * always has every field set.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ActivityVerifyCodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. Callers typically pass it to setContentView
   * or add it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView alertMsg;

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
  public final FrameLayout commonBack;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyEditText editVerifyCode;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView mobileEndCode;

  @NonNull
  public final MyTextView reSend;

  @NonNull
  public final MyTextView titleName;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView alertMsg,
      @NonNull MyTextView code0, @NonNull MyTextView code1, @NonNull MyTextView code2,
      @NonNull MyTextView code3, @NonNull MyLinearLayout codeLayout,
      @NonNull FrameLayout commonBack, @NonNull MyImageView commonImgBack,
      @NonNull MyEditText editVerifyCode, @NonNull MyTextView enter, @NonNull View line,
      @NonNull MyTextView mobileEndCode, @NonNull MyTextView reSend,
      @NonNull MyTextView titleName) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.code0 = code0;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.codeLayout = codeLayout;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.editVerifyCode = editVerifyCode;
    this.enter = enter;
    this.line = line;
    this.mobileEndCode = mobileEndCode;
    this.reSend = reSend;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to build layout params from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs.
    // Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // A null from any lookup breaks to the throw below with id still holding the id that failed.
    // For example, if code2 is absent, the lookups of alert_msg, code0 and code1 succeed, the
    // fourth breaks, and the error names code2.
    missingId: {
      id = R.id.alert_msg;
      // A view with this id but of a class other than MyTextView fails here with
      // ClassCastException rather than returning null.
      MyTextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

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

      id = R.id.commonBack;
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.commonImgBack;
      MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
      if (commonImgBack == null) {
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

      id = R.id.line;
      // Looked up as a plain View, so a view of any class with this id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mobileEndCode;
      MyTextView mobileEndCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileEndCode == null) {
        break missingId;
      }

      id = R.id.reSend;
      MyTextView reSend = ViewBindings.findChildViewById(rootView, id);
      if (reSend == null) {
        break missingId;
      }

      id = R.id.titleName;
      MyTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Casts the root, so the layout's top-level view has to be a ConstraintLayout. Any other
      // type throws ClassCastException here.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, alertMsg, code0, code1,
          code2, code3, codeLayout, commonBack, commonImgBack, editVerifyCode, enter, line,
          mobileEndCode, reSend, titleName);
    }
    // Turns the failing id back into its package:id/entry name so the message points at the layout
    // id to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
