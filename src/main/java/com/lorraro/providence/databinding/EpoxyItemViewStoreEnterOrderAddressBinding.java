/*
 * Wraps an address item layout whose root is a ConstraintLayout holding five MyTextViews and one
 * MyImageView in final fields. inflate creates the layout and passes its root to bind. bind looks
 * up the six ids in field-name order, builds the binding only when all are present, and otherwise
 * throws a NullPointerException naming the first one missing.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class EpoxyItemViewStoreEnterOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView addressContent;

  @NonNull
  public final MyTextView addressName;

  @NonNull
  public final MyTextView addressPhone;

  /**
   * Needs a MyImageView at R.id.jiao, because bind assigns the lookup result to this type.
   */
  @NonNull
  public final MyImageView jiao;

  @NonNull
  public final MyTextView noAddress;

  @NonNull
  public final MyTextView updateAddress;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies every view already
   * checked for null.
   */
  private EpoxyItemViewStoreEnterOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView addressContent, @NonNull MyTextView addressName,
      @NonNull MyTextView addressPhone, @NonNull MyImageView jiao, @NonNull MyTextView noAddress,
      @NonNull MyTextView updateAddress) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.jiao = jiao;
    this.noAddress = noAddress;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root element are not generated, so width and height
    // set on the root take effect only once a container lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root, which bind searches and casts;
    // attaching in this call would hand bind the parent instead.
    View root = inflater.inflate(R.layout.epoxy_item_view_store_enter_order_address, parent, false);
    // A true flag means parent.addView runs, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemViewStoreEnterOrderAddressBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so the break path reports exactly the view that
    // failed: with no_address and update_address both absent, only no_address is named.
    missingId: {
      id = R.id.address_content;
      MyTextView addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_name;
      MyTextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      MyTextView addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.jiao;
      MyImageView jiao = ViewBindings.findChildViewById(rootView, id);
      if (jiao == null) {
        break missingId;
      }

      id = R.id.no_address;
      MyTextView noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      id = R.id.update_address;
      MyTextView updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root is some
      // other type.
      return new EpoxyItemViewStoreEnterOrderAddressBinding((ConstraintLayout) rootView,
          addressContent, addressName, addressPhone, jiao, noAddress, updateAddress);
    }
    // A missing update_address view produces a message ending in id/update_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
