/*
 * Maps the activity_account_set layout to typed fields for its linear root and five children. Both
 * inflate overloads create the tree and defer to bind. bind fetches each child by ID in a fixed
 * order, the refresh layout included. The first ID that cannot be found ends the search with an
 * exception, so no instance ever holds a null view.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAccountSetBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyFrameLayout desAccount;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyFrameLayout updatePassword;

  @NonNull
  public final MyFrameLayout updatePhone;

  @NonNull
  public final MyTextView userPhone;

  private ActivityAccountSetBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyFrameLayout desAccount, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyFrameLayout updatePassword, @NonNull MyFrameLayout updatePhone,
      @NonNull MyTextView userPhone) {
    this.rootView = rootView;
    this.desAccount = desAccount;
    this.smartRefreshLayout = smartRefreshLayout;
    this.updatePassword = updatePassword;
    this.updatePhone = updatePhone;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the layout params computed from parent are kept while the
    // add happens explicitly below; a null parent combined with attachToParent true would throw at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id before searching, so a break carries the culprit's ID
    // out of the block. For example, if update_phone is absent, des_account, smartRefreshLayout
    // and update_password succeed, the fourth check breaks, and id names update_phone.
    missingId: {
      id = R.id.des_account;
      MyFrameLayout desAccount = ViewBindings.findChildViewById(rootView, id);
      if (desAccount == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.update_password;
      MyFrameLayout updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.update_phone;
      MyFrameLayout updatePhone = ViewBindings.findChildViewById(rootView, id);
      if (updatePhone == null) {
        break missingId;
      }

      id = R.id.user_phone;
      MyTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root must really be a MyLinearLayout; the cast throws if the layout's top element is
      // another type.
      return new ActivityAccountSetBinding((MyLinearLayout) rootView, desAccount,
          smartRefreshLayout, updatePassword, updatePhone, userPhone);
    }
    // getResourceName converts the integer ID into its full package:type/name text for the
    // message; the unchecked exception surfaces at the inflate or bind call site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
