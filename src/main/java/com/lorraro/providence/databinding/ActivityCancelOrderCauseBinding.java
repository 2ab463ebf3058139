/*
 * Binds the activity_cancel_order_cause layout: two linear layouts each paired with an image view,
 * a remark input, a refresh container, two more custom linear layouts, and an included toolbar
 * held as a nested CommonToolbarBinding. Inflation funnels into bind, which checks nine children
 * in order and builds the toolbar binding from the included view as soon as it is found. It
 * returns a holder only when every child exists. The first absent id ends the search with a
 * NullPointerException carrying that id's resource name.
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
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;

public final class ActivityCancelOrderCauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout adminOnly;

  @NonNull
  public final MyLinearLayout returnBalanceBtn;

  @NonNull
  public final MyImageView returnBalanceImg;

  @NonNull
  public final MyLinearLayout returnFromBtn;

  @NonNull
  public final MyImageView returnFromImg;

  /**
   * Exposed as a SmartRefreshLayout, so callers configure refresh behaviour through that library's
   * own API on this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Held as a binding object, so toolbar children are reached through it instead of by id on the
   * activity.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final MyEditText tvRemark;

  @NonNull
  public final MyLinearLayout viewGroup;

  private ActivityCancelOrderCauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout adminOnly, @NonNull MyLinearLayout returnBalanceBtn,
      @NonNull MyImageView returnBalanceImg, @NonNull MyLinearLayout returnFromBtn,
      @NonNull MyImageView returnFromImg, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonToolbarBinding toolbarLayout, @NonNull MyEditText tvRemark,
      @NonNull MyLinearLayout viewGroup) {
    this.rootView = rootView;
    this.adminOnly = adminOnly;
    this.returnBalanceBtn = returnBalanceBtn;
    this.returnBalanceImg = returnBalanceImg;
    this.returnFromBtn = returnFromBtn;
    this.returnFromImg = returnFromImg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvRemark = tvRemark;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached only on request, so bind always receives the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_cancel_order_cause, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderCauseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if admin_only and tv_remark were both missing, the
      // message would name admin_only.
      id = R.id.admin_only;
      MyLinearLayout adminOnly = ViewBindings.findChildViewById(rootView, id);
      if (adminOnly == null) {
        break missingId;
      }

      id = R.id.return_balance_btn;
      MyLinearLayout returnBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBalanceBtn == null) {
        break missingId;
      }

      id = R.id.return_balance_img;
      MyImageView returnBalanceImg = ViewBindings.findChildViewById(rootView, id);
      if (returnBalanceImg == null) {
        break missingId;
      }

      id = R.id.return_from_btn;
      MyLinearLayout returnFromBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnFromBtn == null) {
        break missingId;
      }

      id = R.id.return_from_img;
      MyImageView returnFromImg = ViewBindings.findChildViewById(rootView, id);
      if (returnFromImg == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included layout is looked up as a generic View because its contents are described by
      // CommonToolbarBinding rather than by a single widget class.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built before tv_remark and view_group are checked; if either is missing, the nested
      // binding is dropped along with everything else.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_remark;
      MyEditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_group;
      MyLinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree with another root type fails here after all
      // lookups have succeeded.
      return new ActivityCancelOrderCauseBinding((ConstraintLayout) rootView, adminOnly,
          returnBalanceBtn, returnBalanceImg, returnFromBtn, returnFromImg, smartRefreshLayout,
          binding_toolbarLayout, tvRemark, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
