/*
 * Binds activity_goods_all_evaluate to one object holding its recycler view and
 * SmartRefreshLayout. Either inflate overload routes the inflated root into bind. bind resolves
 * both children by id before constructing the instance, so a binding exists only when both are
 * present. Otherwise it throws with the missing id's name.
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

public final class ActivityGoodsAllEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, with both child views already checked for null.
   */
  private ActivityGoodsAllEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent depends on attachToRoot being false here; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.activity_goods_all_evaluate, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must supply a parent to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAllEvaluateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first failed lookup fixes id. For example, if recycler_view exists but
      // smartRefreshLayout does not, id is R.id.smartRefreshLayout at the break.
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

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new ActivityGoodsAllEvaluateBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // The message carries the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
