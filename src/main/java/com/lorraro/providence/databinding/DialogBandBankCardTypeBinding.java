/*
 * Wraps the LinearLayout-rooted dialog_band_bank_card_type layout in fields for its buttons, two
 * icon-and-row pairs, a phone input row and the title. Both inflate overloads end in bind. bind
 * checks nine child ids in a fixed order and builds the binding only if all of them resolve, so no
 * public field is ever null.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.RoundRectView;

public final class DialogBandBankCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain ImageView while the icons below use MyImageView. findChildViewById is generic,
   * so the type is applied at the assignment in bind, and a layout view of an incompatible class
   * raises ClassCastException there.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MyImageView cxkIcon;

  @NonNull
  public final LinearLayout cxkLayout;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout inputPhoneLayout;

  @NonNull
  public final RoundRectView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyImageView xykIcon;

  @NonNull
  public final LinearLayout xykLayout;

  private DialogBandBankCardTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull MyImageView cxkIcon, @NonNull LinearLayout cxkLayout, @NonNull EditText inputPhone,
      @NonNull LinearLayout inputPhoneLayout, @NonNull RoundRectView next, @NonNull TextView title,
      @NonNull MyImageView xykIcon, @NonNull LinearLayout xykLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cxkIcon = cxkIcon;
    this.cxkLayout = cxkLayout;
    this.inputPhone = inputPhone;
    this.inputPhoneLayout = inputPhoneLayout;
    this.next = next;
    this.title = title;
    this.xykIcon = xykIcon;
    this.xykLayout = xykLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBandBankCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBandBankCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the layout root, not parent, is returned and
    // bound. Attaching afterwards through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_band_bank_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBandBankCardTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run from cancel to xykLayout; when several ids are missing, only the first in this
      // order is reported.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cxkIcon;
      MyImageView cxkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cxkIcon == null) {
        break missingId;
      }

      id = R.id.cxkLayout;
      LinearLayout cxkLayout = ViewBindings.findChildViewById(rootView, id);
      if (cxkLayout == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputPhoneLayout;
      LinearLayout inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.next;
      RoundRectView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xykIcon;
      MyImageView xykIcon = ViewBindings.findChildViewById(rootView, id);
      if (xykIcon == null) {
        break missingId;
      }

      id = R.id.xykLayout;
      LinearLayout xykLayout = ViewBindings.findChildViewById(rootView, id);
      if (xykLayout == null) {
        break missingId;
      }

      // All nine children were found. The LinearLayout cast of rootView is the last step that can
      // fail, with ClassCastException if the layout root type changes.
      return new DialogBandBankCardTypeBinding((LinearLayout) rootView, cancel, cxkIcon, cxkLayout,
          inputPhone, inputPhoneLayout, next, title, xykIcon, xykLayout);
    }
    // Only reachable by break. getResourceName gives the full package:type/entry form, for example
    // com.lorraro.providence:id/next when the next view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
