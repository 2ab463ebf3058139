/*
 * Provides typed access to the activity_update_phone_step2 layout, whose root is a MyLinearLayout.
 * The root holds btnGetCode and enter (MyTextView), newCode and newPhone (MyEditText), p86 (a
 * TextView) and p86Layout (a MyLinearLayout). Both inflate overloads finish in bind, which walks
 * the six ids in that order and constructs the binding only when all of them are present. The
 * first missing id aborts with a NullPointerException naming it. A view of the wrong class aborts
 * with a ClassCastException at its typed assignment.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityUpdatePhoneStep2Binding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView btnGetCode;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyEditText newCode;

  @NonNull
  public final MyEditText newPhone;

  /**
   * Typed as android.widget.TextView rather than MyTextView, so any TextView under the p86 id
   * passes the lookup.
   */
  @NonNull
  public final TextView p86;

  @NonNull
  public final MyLinearLayout p86Layout;

  /**
   * Only bind calls this, after all six views have been found non-null.
   */
  private ActivityUpdatePhoneStep2Binding(@NonNull MyLinearLayout rootView,
      @NonNull MyTextView btnGetCode, @NonNull MyTextView enter, @NonNull MyEditText newCode,
      @NonNull MyEditText newPhone, @NonNull TextView p86, @NonNull MyLinearLayout p86Layout) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.enter = enter;
    this.newCode = newCode;
    this.newPhone = newPhone;
    this.p86 = p86;
    this.p86Layout = p86Layout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied, and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed over only for layout params. The root joins it solely through the addView
    // below when attachToParent is true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_phone_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneStep2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: if btn_get_code, enter and new_code resolve but new_phone does not, id is left at
    // R.id.new_phone and the p86 and p86Layout lookups never run.
    missingId: {
      id = R.id.btn_get_code;
      MyTextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.new_code;
      MyEditText newCode = ViewBindings.findChildViewById(rootView, id);
      if (newCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      MyEditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.p86;
      TextView p86 = ViewBindings.findChildViewById(rootView, id);
      if (p86 == null) {
        break missingId;
      }

      id = R.id.p86Layout;
      MyLinearLayout p86Layout = ViewBindings.findChildViewById(rootView, id);
      if (p86Layout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a MyLinearLayout.
      return new ActivityUpdatePhoneStep2Binding((MyLinearLayout) rootView, btnGetCode, enter,
          newCode, newPhone, p86, p86Layout);
    }
    // The message carries the full resource name, e.g. "com.lorraro.providence:id/new_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
