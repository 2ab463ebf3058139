/*
 * Gives typed access to the views of the activity_add2edit_address layout: three editable fields,
 * a default-address switch, a scroll view, several text views and an included toolbar. inflate
 * creates the tree and calls bind. bind checks eleven IDs in the order the fields are declared and
 * fails on the first that is missing. The toolbar is not stored as a raw view. It is wrapped in
 * its own CommonToolbarBinding, so toolbar children are reached through that nested object.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAdd2editAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView add2editAddress;

  @NonNull
  public final MyEditText add2editAddressDetail;

  @NonNull
  public final MyEditText add2editName;

  @NonNull
  public final MyEditText add2editPhone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchButton switchAddressDefault;

  @NonNull
  public final MyTextView tempAddress;

  @NonNull
  public final MyTextView tempAddressDetail;

  @NonNull
  public final MyTextView tempName;

  @NonNull
  public final MyTextView tempPhone;

  /**
   * Holds a nested binding rather than a view; its root is the included toolbar view found during
   * bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivityAdd2editAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView add2editAddress, @NonNull MyEditText add2editAddressDetail,
      @NonNull MyEditText add2editName, @NonNull MyEditText add2editPhone,
      @NonNull ScrollView scrollView, @NonNull SwitchButton switchAddressDefault,
      @NonNull MyTextView tempAddress, @NonNull MyTextView tempAddressDetail,
      @NonNull MyTextView tempName, @NonNull MyTextView tempPhone,
      @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.add2editAddress = add2editAddress;
    this.add2editAddressDetail = add2editAddressDetail;
    this.add2editName = add2editName;
    this.add2editPhone = add2editPhone;
    this.scrollView = scrollView;
    this.switchAddressDefault = switchAddressDefault;
    this.tempAddress = tempAddress;
    this.tempAddressDetail = tempAddressDetail;
    this.tempName = tempName;
    this.tempPhone = tempPhone;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdd2editAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdd2editAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView only when asked keeps the
    // returned root equal to the layout root, which bind and its cast below depend on; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add2edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdd2editAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every null check jumps past the constructor
    // call, and id still holds the ID that failed. For example, a missing temp_name leaves the
    // first eight lookups done, and the message names temp_name.
    missingId: {
      id = R.id.add2edit_address;
      MyTextView add2editAddress = ViewBindings.findChildViewById(rootView, id);
      if (add2editAddress == null) {
        break missingId;
      }

      id = R.id.add2edit_address_detail;
      MyEditText add2editAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (add2editAddressDetail == null) {
        break missingId;
      }

      id = R.id.add2edit_name;
      MyEditText add2editName = ViewBindings.findChildViewById(rootView, id);
      if (add2editName == null) {
        break missingId;
      }

      id = R.id.add2edit_phone;
      MyEditText add2editPhone = ViewBindings.findChildViewById(rootView, id);
      if (add2editPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_address_default;
      SwitchButton switchAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchAddressDefault == null) {
        break missingId;
      }

      id = R.id.temp_address;
      MyTextView tempAddress = ViewBindings.findChildViewById(rootView, id);
      if (tempAddress == null) {
        break missingId;
      }

      id = R.id.temp_address_detail;
      MyTextView tempAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tempAddressDetail == null) {
        break missingId;
      }

      id = R.id.temp_name;
      MyTextView tempName = ViewBindings.findChildViewById(rootView, id);
      if (tempName == null) {
        break missingId;
      }

      id = R.id.temp_phone;
      MyTextView tempPhone = ViewBindings.findChildViewById(rootView, id);
      if (tempPhone == null) {
        break missingId;
      }

      // The include is first located as a plain View, because only its presence is checked here.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Builds the toolbar's own binding from the included view. Any problem inside the toolbar
      // layout is raised by that method, not by the missingId path of this one.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException before any instance exists.
      return new ActivityAdd2editAddressBinding((ConstraintLayout) rootView, add2editAddress,
          add2editAddressDetail, add2editName, add2editPhone, scrollView, switchAddressDefault,
          tempAddress, tempAddressDetail, tempName, tempPhone, binding_toolbarLayout);
    }
    // Translates the failing numeric ID into its resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
