/*
 * Wraps the fragment_goods_order_list layout and exposes its refresh container and the list inside
 * it as typed final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * required child by id and builds the instance only when every lookup succeeds. The root is cast
 * to MyFrameLayout, so the layout's top element has to be one.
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
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;

public final class FragmentGoodsOrderListBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentGoodsOrderListBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params. Attaching is left to addView,
    // so the value handed to bind is the inflated root, not the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_goods_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOrderListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // Lookups run in a fixed order and the block exits at the first null. For example, if
    // recycler_view exists but smartRefreshLayout does not, id still holds R.id.smartRefreshLayout
    // at the break, so that is the name reported.
    missingId: {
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

      // The root is never looked up, only cast, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentGoodsOrderListBinding((MyFrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
