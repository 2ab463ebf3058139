/*
 * Binds the activity_share_all layout: a ConstraintLayout root holding a MyEpoxyRecyclerView, a
 * SmartRefreshLayout and an included toolbar. bind finds the first two directly and wraps the
 * third in its own CommonToolbarBinding, so callers reach the toolbar's children through
 * toolbarLayout. A binding is constructed only when every lookup succeeds; otherwise bind throws
 * with the first missing id.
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

/**
 * 所有晒单
 */
public final class ActivityShareAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A nested binding rather than a view. Its root is the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivityShareAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment is manual, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      id = R.id.toolbarLayout;
      // Fetched as a plain View because only its presence is checked here. Its children are
      // resolved by the nested bind call that follows.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from CommonToolbarBinding.bind propagates unchanged and bypasses the
      // missing-id handler below.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // rootView is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new ActivityShareAllBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
