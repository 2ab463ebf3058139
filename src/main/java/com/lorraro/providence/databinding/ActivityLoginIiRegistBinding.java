/*
 * Binds a layout that has a ConstraintLayout root and fifteen required descendants, including a
 * phone edit text, a checkbox and several agreement text views. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind finds each descendant by id and
 * hands them, with the root, to the private constructor. Once built, the instance only holds the
 * views: the fields are final, and getRoot returns the root for the caller to display.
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
import com.lorraro.providence.view.ProtocolTextView;

public final class ActivityLoginIiRegistBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts it to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is assigned once in the constructor, and bind has already checked that it is
   * a non-null descendant of the root found under the matching id.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkBox;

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
  public final MyTextView normalLogin;

  @NonNull
  public final MyTextView p86;

  @NonNull
  public final View p86Layout;

  @NonNull
  public final MyEditText phone;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final ProtocolTextView protocol;

  @NonNull
  public final MyTextView titleName;

  @NonNull
  public final TextView useAgreement;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; the
   * constructor itself stores them without checks.
   */
  private ActivityLoginIiRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreement, @NonNull CheckBox checkBox, @NonNull FrameLayout commonBack,
      @NonNull MyImageView commonImgBack, @NonNull MyImageView deleteInput,
      @NonNull View deleteInputLayout, @NonNull MyTextView enter, @NonNull MyTextView normalLogin,
      @NonNull MyTextView p86, @NonNull View p86Layout, @NonNull MyEditText phone,
      @NonNull TextView privacyAgreement, @NonNull ProtocolTextView protocol,
      @NonNull MyTextView titleName, @NonNull TextView useAgreement) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkBox = checkBox;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.deleteInput = deleteInput;
    this.deleteInputLayout = deleteInputLayout;
    this.enter = enter;
    this.normalLogin = normalLogin;
    this.p86 = p86;
    this.p86Layout = p86Layout;
    this.phone = phone;
    this.privacyAgreement = privacyAgreement;
    this.protocol = protocol;
    this.titleName = titleName;
    this.useAgreement = useAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container; the
   * caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityLoginIiRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build the root's layout params; attaching
   * is always the separate addView call, so attachToParent true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityLoginIiRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_ii_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws, the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Checks the fifteen ids in field order and stops at the first one whose lookup returns null.
   * Example: if agreement through p86Layout are all found but phone is not, the eleventh check
   * breaks with id = R.id.phone, and the exception message ends with phone's resource name.
   */
  @NonNull
  public static ActivityLoginIiRegistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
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

      id = R.id.normalLogin;
      MyTextView normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }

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

      id = R.id.protocol;
      ProtocolTextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.titleName;
      MyTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.useAgreement;
      TextView useAgreement = ViewBindings.findChildViewById(rootView, id);
      if (useAgreement == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing view is reported before a root of the
      // wrong type.
      return new ActivityLoginIiRegistBinding((ConstraintLayout) rootView, agreement, checkBox,
          commonBack, commonImgBack, deleteInput, deleteInputLayout, enter, normalLogin, p86,
          p86Layout, phone, privacyAgreement, protocol, titleName, useAgreement);
    }
    // Only a break reaches here, so id is the first missing view's id, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
