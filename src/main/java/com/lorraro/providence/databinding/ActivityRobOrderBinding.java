/*
 * Gives typed access to a text view, a recycler view and a SmartRefreshLayout in the
 * activity_rob_order layout, along with its ConstraintLayout root. The inflate overloads create
 * the layout and hand its root to bind. bind needs all three children, looked up by id in that
 * order, before it creates the instance. The first one that is absent ends binding with a
 * NullPointerException naming it.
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
import com.lorraro.providence.view.MyTextView;

public final class ActivityRobOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView alertTv;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRobOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView alertTv, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
    // Attaching, when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_rob_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first null. For example, if alert_tv is found and recycler_view is
    // missing, id is left at R.id.recycler_view for the message below, and smartRefreshLayout is
    // never looked up.
    missingId: {
      id = R.id.alert_tv;
      MyTextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityRobOrderBinding((ConstraintLayout) rootView, alertTv, recyclerView,
          smartRefreshLayout);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
