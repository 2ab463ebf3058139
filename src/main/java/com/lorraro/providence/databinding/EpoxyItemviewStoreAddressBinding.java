/*
 * Binds the epoxy_itemview_store_address layout, a ConstraintLayout holding four MyTextView
 * children and one plain View, to fields that callers read directly. Inflation always passes
 * through bind, which resolves the five ids one after another and stops at the first that has no
 * matching descendant, throwing with that id's resource name. A returned binding therefore never
 * carries a null field.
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
import com.lorraro.providence.view.MyTextView;

public final class EpoxyItemviewStoreAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView itemAddressContent;

  @NonNull
  public final MyTextView itemAddressDefault;

  @NonNull
  public final MyTextView itemAddressName;

  @NonNull
  public final MyTextView itemAddressPhone;

  /**
   * Declared as plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View updateAddress;

  private EpoxyItemviewStoreAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView itemAddressContent, @NonNull MyTextView itemAddressDefault,
      @NonNull MyTextView itemAddressName, @NonNull MyTextView itemAddressPhone,
      @NonNull View updateAddress) {
    this.rootView = rootView;
    this.itemAddressContent = itemAddressContent;
    this.itemAddressDefault = itemAddressDefault;
    this.itemAddressName = itemAddressName;
    this.itemAddressPhone = itemAddressPhone;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemviewStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemviewStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the inflated root the parent's layout
    // params without attaching it early. An attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.epoxy_itemview_store_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemviewStoreAddressBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns the view typed to the variable it is assigned to. A view found
    // under the id but of another class therefore fails with ClassCastException at that assignment
    // rather than breaking out.
    missingId: {
      id = R.id.item_address_content;
      MyTextView itemAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressContent == null) {
        break missingId;
      }

      id = R.id.item_address_default;
      MyTextView itemAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressDefault == null) {
        break missingId;
      }

      id = R.id.item_address_name;
      MyTextView itemAddressName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressName == null) {
        break missingId;
      }

      id = R.id.item_address_phone;
      MyTextView itemAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressPhone == null) {
        break missingId;
      }

      id = R.id.update_address;
      View updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; a different root passed to bind fails
      // here even after all five children were found.
      return new EpoxyItemviewStoreAddressBinding((ConstraintLayout) rootView, itemAddressContent,
          itemAddressDefault, itemAddressName, itemAddressPhone, updateAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
