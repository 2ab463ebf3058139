/*
 * Wraps the view tree inflated from activity_store_open_luck_list in typed references for the
 * search box, flexbox, app bar, list, refresh layout, alert views and included toolbar. Both
 * inflate overloads end in bind, which looks up the 12 required children in order and wraps the
 * toolbar child in its own binding. It constructs the binding only when none is missing, and
 * otherwise throws a NullPointerException naming the first missing id. The layout's root and its
 * child with id root_view are different views, which is why the root field carries another name.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;

public final class ActivityStoreOpenLuckListBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns. It is named apart from rootView because that
   * public field is the root_view child, a CoordinatorLayout inside this ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MyFrameLayout alertLayout;

  @NonNull
  public final ViewFlipper alertViewFlipper;

  @NonNull
  public final MyImageView chacha;

  @NonNull
  public final MyImageView closeAlert;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  /**
   * The CoordinatorLayout found under root_view, not the layout root; callers that need the
   * top-level view must use getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MyEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyFrameLayout ssBg;

  @NonNull
  public final CommonToolbarHasRightimgBinding toolbarLayout;

  private ActivityStoreOpenLuckListBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull MyFrameLayout alertLayout, @NonNull ViewFlipper alertViewFlipper,
      @NonNull MyImageView chacha, @NonNull MyImageView closeAlert,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull AppBarLayout mAppBar,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull CoordinatorLayout rootView,
      @NonNull MyEditText searchEdit, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyFrameLayout ssBg, @NonNull CommonToolbarHasRightimgBinding toolbarLayout) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.alertLayout = alertLayout;
    this.alertViewFlipper = alertViewFlipper;
    this.chacha = chacha;
    this.closeAlert = closeAlert;
    this.flexBoxLayout = flexBoxLayout;
    this.mAppBar = mAppBar;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ssBg = ssBg;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static ActivityStoreOpenLuckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOpenLuckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to give the root layout params. Attaching is left to
    // addView so that the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_store_open_luck_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreOpenLuckListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alert_layout;
      MyFrameLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alert_view_flipper;
      ViewFlipper alertViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (alertViewFlipper == null) {
        break missingId;
      }

      id = R.id.chacha;
      MyImageView chacha = ViewBindings.findChildViewById(rootView, id);
      if (chacha == null) {
        break missingId;
      }

      id = R.id.close_alert;
      MyImageView closeAlert = ViewBindings.findChildViewById(rootView, id);
      if (closeAlert == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The local is named rootView_ because the method parameter already uses rootView. The
      // search still runs under the parameter, so this finds the inner CoordinatorLayout.
      id = R.id.root_view;
      CoordinatorLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.search_edit;
      MyEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ss_bg;
      MyFrameLayout ssBg = ViewBindings.findChildViewById(rootView, id);
      if (ssBg == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // A plain View here; the include's own binding is built from it once it is known to be
      // non-null.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarHasRightimgBinding binding_toolbarLayout = CommonToolbarHasRightimgBinding.bind(toolbarLayout);

      // Casting the parameter, not rootView_, makes the ConstraintLayout root the result of
      // getRoot, while rootView_ fills the public rootView field.
      return new ActivityStoreOpenLuckListBinding((ConstraintLayout) rootView, alertLayout,
          alertViewFlipper, chacha, closeAlert, flexBoxLayout, mAppBar, recyclerView, rootView_,
          searchEdit, smartRefreshLayout, ssBg, binding_toolbarLayout);
    }
    // Runs only after a break, when id still names the lookup that failed. With flex_box_layout
    // absent, for example, the message ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
