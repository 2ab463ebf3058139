/*
 * Binds the activity_store_address_list layout, a ConstraintLayout root holding an add-address
 * row, a bottom container, a recycler view and a smart refresh layout. inflate turns the layout
 * resource into a view tree, attaches it to a parent when asked, and delegates to bind. bind finds
 * each of the four children by ID in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first ID that was missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;

public final class ActivityStoreAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout addAddress;

  @NonNull
  public final MyFrameLayout bottomLayout;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStoreAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout addAddress, @NonNull MyFrameLayout bottomLayout,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree with no parent layout params, as used when the root
    // becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the manual addView below means a non-null
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so a break always leaves id naming the view
    // that failed; for example, a missing bottom_layout exits with id equal to R.id.bottom_layout,
    // and recycler_view and smartRefreshLayout are never looked up.
    missingId: {
      id = R.id.add_address;
      MyLinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MyFrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any binding is built.
      return new ActivityStoreAddressListBinding((ConstraintLayout) rootView, addAddress,
          bottomLayout, recyclerView, smartRefreshLayout);
    }
    // The resource name gives the readable ID, such as the one for add_address, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
