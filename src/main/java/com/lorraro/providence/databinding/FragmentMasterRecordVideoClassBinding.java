/*
 * Binds fragment_master_record_video_class, which has a MyFrameLayout root containing a refresh
 * layout and a MyEpoxyRecyclerView, and keeps both children in final fields. Inflating through
 * either overload ends in bind, the same path used for a view inflated elsewhere. bind requires
 * both children, checking them in a fixed order, and throws on the first one it cannot find, so
 * the fields are never null once construction succeeds.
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

public final class FragmentMasterRecordVideoClassBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMasterRecordVideoClassBinding(@NonNull MyFrameLayout rootView,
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
  public static FragmentMasterRecordVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterRecordVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root and not the parent. The
    // explicit addView then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_master_record_video_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterRecordVideoClassBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // If recycler_view is present but smartRefreshLayout is absent, the first check passes, id
    // becomes R.id.smartRefreshLayout, and the break carries that id to the exception.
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

      // The root type is checked only by this cast. A layout whose top element is not a
      // MyFrameLayout fails with ClassCastException.
      return new FragmentMasterRecordVideoClassBinding((MyFrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
