/*
 * Binds the LinearLayout-rooted dialog_band_bank_card_verifycode layout: a title, a cancel icon,
 * six text views inside codeLayout, an input field, a getVerifyCode text view and a divider.
 * inflate creates the tree and always defers to bind. bind resolves twelve child ids in
 * declaration order and constructs the binding only when every one is present.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogBandBankCardVerifycodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * The six code views are separate fields, not an array. Adding or removing one means changing
   * the field list, the constructor parameters and the bind lookups together, in matching order.
   */
  @NonNull
  public final MyTextView code0;

  @NonNull
  public final MyTextView code1;

  @NonNull
  public final MyTextView code2;

  @NonNull
  public final MyTextView code3;

  @NonNull
  public final MyTextView code4;

  @NonNull
  public final MyTextView code5;

  @NonNull
  public final MyLinearLayout codeLayout;

  @NonNull
  public final MyEditText editVerifyCode;

  @NonNull
  public final MyTextView getVerifyCode;

  /**
   * Declared as plain View, so a view of any class with id line satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private DialogBandBankCardVerifycodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull MyTextView code0, @NonNull MyTextView code1,
      @NonNull MyTextView code2, @NonNull MyTextView code3, @NonNull MyTextView code4,
      @NonNull MyTextView code5, @NonNull MyLinearLayout codeLayout,
      @NonNull MyEditText editVerifyCode, @NonNull MyTextView getVerifyCode, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.code0 = code0;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.codeLayout = codeLayout;
    this.editVerifyCode = editVerifyCode;
    this.getVerifyCode = getVerifyCode;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBandBankCardVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root; it is sized by
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBandBankCardVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_band_bank_card_verifycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBandBankCardVerifycodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Checked in index order 0 to 5; if all six are missing, the message names code0.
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

      id = R.id.code4;
      MyTextView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      MyTextView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      // The resource id is code_layout while the field is codeLayout. A rename in the layout must
      // update this id reference, not the field name.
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

      id = R.id.getVerifyCode;
      MyTextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the field order. Several share the MyTextView type, so swapping two of
      // them here would still compile but bind the wrong views.
      return new DialogBandBankCardVerifycodeBinding((LinearLayout) rootView, cancel, code0, code1,
          code2, code3, code4, code5, codeLayout, editVerifyCode, getVerifyCode, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
