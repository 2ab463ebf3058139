/*
 * Binds the activity_band_bank_card layout, exposing its input fields, two text views, several
 * linear layouts and an included toolbar wrapped in its own CommonToolbarBinding. bind walks the
 * required children in a fixed sequence. When it reaches the toolbar, it first finds the included
 * view and then builds the nested binding from it before carrying on. Any absent child aborts with
 * a NullPointerException naming that child's resource id, and a root that is not a LinearLayout
 * fails the final cast.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class ActivityBandBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final EditText ccv2;

  @NonNull
  public final EditText idCardNumber;

  @NonNull
  public final EditText inputCardNumber;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView selectCardType;

  @NonNull
  public final LinearLayout selectCardTypeLayout;

  /**
   * Typed as the nested binding rather than a View; the included view is resolved by id and then
   * handed to CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final EditText validityDate;

  @NonNull
  public final LinearLayout xycCreditCardLayout;

  private ActivityBandBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseInfoLayout, @NonNull EditText ccv2, @NonNull EditText idCardNumber,
      @NonNull EditText inputCardNumber, @NonNull EditText inputPhone, @NonNull EditText name,
      @NonNull TextView next, @NonNull TextView selectCardType,
      @NonNull LinearLayout selectCardTypeLayout, @NonNull CommonToolbarBinding toolbarLayout,
      @NonNull EditText validityDate, @NonNull LinearLayout xycCreditCardLayout) {
    this.rootView = rootView;
    this.baseInfoLayout = baseInfoLayout;
    this.ccv2 = ccv2;
    this.idCardNumber = idCardNumber;
    this.inputCardNumber = inputCardNumber;
    this.inputPhone = inputPhone;
    this.name = name;
    this.next = next;
    this.selectCardType = selectCardType;
    this.selectCardTypeLayout = selectCardTypeLayout;
    this.toolbarLayout = toolbarLayout;
    this.validityDate = validityDate;
    this.xycCreditCardLayout = xycCreditCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_band_bank_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the single-argument addView
      // appends the view after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandBankCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The sequence follows the field order, and the first absent id in it is the one reported.
      id = R.id.baseInfoLayout;
      LinearLayout baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.ccv2;
      EditText ccv2 = ViewBindings.findChildViewById(rootView, id);
      if (ccv2 == null) {
        break missingId;
      }

      id = R.id.idCardNumber;
      EditText idCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.inputCardNumber;
      EditText inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.selectCardType;
      TextView selectCardType = ViewBindings.findChildViewById(rootView, id);
      if (selectCardType == null) {
        break missingId;
      }

      id = R.id.selectCardTypeLayout;
      LinearLayout selectCardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCardTypeLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because the included layout's contents are described by the nested
      // binding class, not by a widget type.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before validityDate and xycCreditCardLayout are checked, so the nested binding is
      // built even when a later lookup fails and the whole result is discarded.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.validityDate;
      EditText validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      id = R.id.xycCreditCardLayout;
      LinearLayout xycCreditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (xycCreditCardLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw toolbar view, into the constructor.
      return new ActivityBandBankCardBinding((LinearLayout) rootView, baseInfoLayout, ccv2,
          idCardNumber, inputCardNumber, inputPhone, name, next, selectCardType,
          selectCardTypeLayout, binding_toolbarLayout, validityDate, xycCreditCardLayout);
    }
    // Turns the numeric id left in id by the break into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
