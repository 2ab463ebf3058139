/*
 * Binds R.layout.activity_login_by_account_password, a login form with phone and password fields,
 * to twenty views found by id plus the root. bind looks them up in a fixed order and stops at the
 * first missing one, throwing NullPointerException with that id's resource name. inflate builds
 * the tree and passes it to bind. The root ConstraintLayout is stored twice: privately for getRoot
 * and publicly as myRoot. Several entries, such as the line views and the *Layout views, are held
 * as plain View, so callers get only the base View API on them.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityLoginByAccountPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the same object is also exposed through the public myRoot
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * A platform CheckBox rather than an app view, so its checked state is read and set through the
   * standard CompoundButton methods.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as the platform FrameLayout, while the image inside it, commonImgBack, is a separate
   * field with its own lookup.
   */
  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyImageView deleteInput;

  @NonNull
  public final View deleteInputLayout;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyImageView eye;

  @NonNull
  public final View eyeHideLayout;

  @NonNull
  public final MyTextView forgetPassword;

  @NonNull
  public final MyTextView linkService;

  /**
   * Filled by bind with the root itself, not by an id lookup, so myRoot and getRoot() always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout myRoot;

  @NonNull
  public final MyTextView p86;

  @NonNull
  public final View p86Layout;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final MyEditText phone;

  /**
   * privacyAgreement and useAgreement are platform TextView instances rather than MyTextView, so
   * only the standard TextView API is available on them through this binding.
   */
  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final MyTextView smsLogin;

  @NonNull
  public final MyTextView titleName;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView useAgreement;

  /**
   * Takes all twenty-two views in the same order as the fields; bind is the only caller, so the
   * argument order there must match this list.
   */
  private ActivityLoginByAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull CheckBox checkBox, @NonNull FrameLayout commonBack,
      @NonNull MyImageView commonImgBack, @NonNull MyImageView deleteInput,
      @NonNull View deleteInputLayout, @NonNull MyTextView enter, @NonNull MyImageView eye,
      @NonNull View eyeHideLayout, @NonNull MyTextView forgetPassword,
      @NonNull MyTextView linkService, @NonNull ConstraintLayout myRoot, @NonNull MyTextView p86,
      @NonNull View p86Layout, @NonNull MyEditText password, @NonNull MyEditText phone,
      @NonNull TextView privacyAgreement, @NonNull MyTextView smsLogin,
      @NonNull MyTextView titleName, @NonNull View topLine, @NonNull TextView useAgreement) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkBox = checkBox;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.deleteInput = deleteInput;
    this.deleteInputLayout = deleteInputLayout;
    this.enter = enter;
    this.eye = eye;
    this.eyeHideLayout = eyeHideLayout;
    this.forgetPassword = forgetPassword;
    this.linkService = linkService;
    this.myRoot = myRoot;
    this.p86 = p86;
    this.p86Layout = p86Layout;
    this.password = password;
    this.phone = phone;
    this.privacyAgreement = privacyAgreement;
    this.smsLogin = smsLogin;
    this.titleName = titleName;
    this.topLine = topLine;
    this.useAgreement = useAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attachToParent then triggers addView separately;
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_login_by_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByAccountPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure path: id is assigned before each search, so after a
    // break it names the first missing view, and no later id is examined.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.deleteInput;
      MyImageView deleteInput = ViewBindings.findChildViewById(rootView, id);
      if (deleteInput == null) {
        break missingId;
      }

      id = R.id.deleteInputLayout;
      View deleteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteInputLayout == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.eye;
      MyImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.eyeHideLayout;
      View eyeHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeHideLayout == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      MyTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.link_service;
      MyTextView linkService = ViewBindings.findChildViewById(rootView, id);
      if (linkService == null) {
        break missingId;
      }

      // The cast happens partway through the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before p86 and the remaining views are looked up.
      ConstraintLayout myRoot = (ConstraintLayout) rootView;

      id = R.id.p86;
      MyTextView p86 = ViewBindings.findChildViewById(rootView, id);
      if (p86 == null) {
        break missingId;
      }

      id = R.id.p86Layout;
      View p86Layout = ViewBindings.findChildViewById(rootView, id);
      if (p86Layout == null) {
        break missingId;
      }

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      MyEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.smsLogin;
      MyTextView smsLogin = ViewBindings.findChildViewById(rootView, id);
      if (smsLogin == null) {
        break missingId;
      }

      id = R.id.titleName;
      MyTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.useAgreement;
      TextView useAgreement = ViewBindings.findChildViewById(rootView, id);
      if (useAgreement == null) {
        break missingId;
      }

      // The root is passed twice, cast inline for rootView and as myRoot, with the other twenty
      // views following the constructor's parameter order.
      return new ActivityLoginByAccountPasswordBinding((ConstraintLayout) rootView, bottomLine,
          checkBox, commonBack, commonImgBack, deleteInput, deleteInputLayout, enter, eye,
          eyeHideLayout, forgetPassword, linkService, myRoot, p86, p86Layout, password, phone,
          privacyAgreement, smsLogin, titleName, topLine, useAgreement);
    }
    // Resolves the stored id to a readable name, e.g. com.lorraro.providence:id/useAgreement if
    // that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
