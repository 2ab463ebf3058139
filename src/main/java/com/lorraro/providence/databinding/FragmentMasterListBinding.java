/*
 * Binds fragment_master_list, a MyFrameLayout root holding a SmartRefreshLayout and a
 * MyEpoxyRecyclerView, which are stored as public final fields. The inflate overloads inflate the
 * layout and funnel into bind. bind resolves the two children in order and either constructs the
 * binding or throws with the name of the first child it could not find.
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

public final class FragmentMasterListBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMasterListBinding(@NonNull MyFrameLayout rootView,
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
  public static FragmentMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens afterwards through addView, so
    // bind receives the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_master_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // recycler_view is looked up first and smartRefreshLayout second. The message reports
    // whichever id was being looked up when a lookup returned null, so a layout missing both
    // reports R.id.recycler_view.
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

      // The root is cast, not looked up, so a top element of another type raises
      // ClassCastException here.
      return new FragmentMasterListBinding((MyFrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // id keeps the value from the failed lookup, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
