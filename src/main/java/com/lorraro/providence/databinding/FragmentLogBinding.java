/*
 * Binds fragment_log, a MyFrameLayout root holding a refresh layout, a MyEpoxyRecyclerView and a
 * MyTextView, each kept in a final field. The inflate overloads build the view tree and then
 * delegate to bind, which is also the entry point for views created elsewhere. bind checks the
 * three children in a fixed order and throws if one is absent, so a constructed instance never
 * holds a null child.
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
import com.lorraro.providence.view.MyTextView;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView xfTv;

  private FragmentLogBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyTextView xfTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.xfTv = xfTv;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the inflated view. If
    // attachment were done inside inflate, it would return the parent instead. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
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

      // This child is checked last. When the two earlier children exist and this one is missing,
      // id still holds R.id.xf_tv and the exception names it.
      id = R.id.xf_tv;
      MyTextView xfTv = ViewBindings.findChildViewById(rootView, id);
      if (xfTv == null) {
        break missingId;
      }

      return new FragmentLogBinding((MyFrameLayout) rootView, recyclerView, smartRefreshLayout,
          xfTv);
    }
    // getResourceName turns the integer id left over from the failed lookup into its resource
    // name, which gives a readable message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
