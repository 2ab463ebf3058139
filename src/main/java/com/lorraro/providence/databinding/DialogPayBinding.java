/*
 * Binds the dialog_pay layout and holds nineteen child views. These include title, price, ye and
 * yeText, four pairs of icon and frame layout for paypal, quickPay, wx and zfb, and the cancel and
 * enter controls. bind looks the children up under the root in a fixed order and fails on the
 * first one that is absent. Only when all are found does the private constructor store them
 * together with the ConstraintLayout root. Callers get the whole set at once from inflate or bind,
 * and getRoot supplies the view to show.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the platform TextView rather than MyTextView, so the view under id bindBankCard
   * may be any TextView subclass.
   */
  @NonNull
  public final TextView bindBankCard;

  /**
   * Unlike the cancel fields of the invite and permission bindings, this one is a MyFrameLayout,
   * so only ViewGroup-level members are available on it.
   */
  @NonNull
  public final MyFrameLayout cancel;

  @NonNull
  public final MyTextView enter;

  /**
   * Typed as plain View because bind checks only the id, so any view class placed under id line is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyImageView paypalIcon;

  @NonNull
  public final MyFrameLayout paypalLayout;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyLinearLayout priceTemp;

  @NonNull
  public final MyImageView quickPayIcon;

  @NonNull
  public final MyFrameLayout quickPayLayout;

  @NonNull
  public final MyTextView sjTemp;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyImageView wxIcon;

  @NonNull
  public final MyFrameLayout wxLayout;

  @NonNull
  public final MyTextView ye;

  @NonNull
  public final MyTextView yeText;

  @NonNull
  public final MyTextView yuan;

  @NonNull
  public final MyImageView zfbIcon;

  @NonNull
  public final MyFrameLayout zfbLayout;

  /**
   * Arguments arrive in the same order that bind looks them up. Keep the constructor call at the
   * end of bind in step when adding a view, because neighboring parameters of the same type would
   * swap without a compile error.
   */
  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindBankCard,
      @NonNull MyFrameLayout cancel, @NonNull MyTextView enter, @NonNull View line,
      @NonNull MyImageView paypalIcon, @NonNull MyFrameLayout paypalLayout,
      @NonNull MyTextView price, @NonNull MyLinearLayout priceTemp,
      @NonNull MyImageView quickPayIcon, @NonNull MyFrameLayout quickPayLayout,
      @NonNull MyTextView sjTemp, @NonNull MyTextView title, @NonNull MyImageView wxIcon,
      @NonNull MyFrameLayout wxLayout, @NonNull MyTextView ye, @NonNull MyTextView yeText,
      @NonNull MyTextView yuan, @NonNull MyImageView zfbIcon, @NonNull MyFrameLayout zfbLayout) {
    this.rootView = rootView;
    this.bindBankCard = bindBankCard;
    this.cancel = cancel;
    this.enter = enter;
    this.line = line;
    this.paypalIcon = paypalIcon;
    this.paypalLayout = paypalLayout;
    this.price = price;
    this.priceTemp = priceTemp;
    this.quickPayIcon = quickPayIcon;
    this.quickPayLayout = quickPayLayout;
    this.sjTemp = sjTemp;
    this.title = title;
    this.wxIcon = wxIcon;
    this.wxLayout = wxLayout;
    this.ye = ye;
    this.yeText = yeText;
    this.yuan = yuan;
    this.zfbIcon = zfbIcon;
    this.zfbLayout = zfbLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below assigns id before searching, so a break leaves id naming the absent
      // view. A layout missing both price and zfb_layout reports only price, the earlier one.
      id = R.id.bindBankCard;
      // findChildViewById returns whatever type the variable declares. If the view under that id
      // has another class, this assignment throws ClassCastException instead of breaking to the
      // missing-id path.
      TextView bindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (bindBankCard == null) {
        break missingId;
      }

      id = R.id.cancel;
      MyFrameLayout cancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.paypal_icon;
      MyImageView paypalIcon = ViewBindings.findChildViewById(rootView, id);
      if (paypalIcon == null) {
        break missingId;
      }

      id = R.id.paypal_layout;
      MyFrameLayout paypalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypalLayout == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_temp;
      MyLinearLayout priceTemp = ViewBindings.findChildViewById(rootView, id);
      if (priceTemp == null) {
        break missingId;
      }

      // The R constants must match the layout's id names exactly, including quickPay_icon next to
      // quickPayLayout. Renaming either side stops the build at this line.
      id = R.id.quickPay_icon;
      MyImageView quickPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickPayIcon == null) {
        break missingId;
      }

      id = R.id.quickPayLayout;
      MyFrameLayout quickPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickPayLayout == null) {
        break missingId;
      }

      id = R.id.sj_temp;
      MyTextView sjTemp = ViewBindings.findChildViewById(rootView, id);
      if (sjTemp == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      MyImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      MyFrameLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.ye;
      MyTextView ye = ViewBindings.findChildViewById(rootView, id);
      if (ye == null) {
        break missingId;
      }

      id = R.id.ye_text;
      MyTextView yeText = ViewBindings.findChildViewById(rootView, id);
      if (yeText == null) {
        break missingId;
      }

      id = R.id.yuan;
      MyTextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      id = R.id.zfb_icon;
      MyImageView zfbIcon = ViewBindings.findChildViewById(rootView, id);
      if (zfbIcon == null) {
        break missingId;
      }

      id = R.id.zfb_layout;
      MyFrameLayout zfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbLayout == null) {
        break missingId;
      }

      // Reaching this return means all nineteen lookups succeeded. The root is cast only here, so
      // a root that is not a ConstraintLayout fails after the whole search.
      return new DialogPayBinding((ConstraintLayout) rootView, bindBankCard, cancel, enter, line,
          paypalIcon, paypalLayout, price, priceTemp, quickPayIcon, quickPayLayout, sjTemp, title,
          wxIcon, wxLayout, ye, yeText, yuan, zfbIcon, zfbLayout);
    }
    // Converts the failing numeric id into its package-qualified resource name, for example that
    // of zfb_layout, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
