/*
 * Wraps the view tree inflated from activity_sys_notification in typed references to its list,
 * refresh layout and included toolbar. Either inflate overload passes the new root to bind, which
 * finds the three children in order and wraps the toolbar view with CommonToolbarBinding. Only
 * then does it construct the binding; a missing child ends in a NullPointerException naming its
 * id.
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

public final class ActivitySysNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A binding over the included toolbar, not the view itself. It uses the plain toolbar binding,
   * not the right-image variant that the store bindings hold.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivitySysNotificationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySysNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sys_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only once the toolbar view is known to exist, so the nested binding is handed a
      // found view.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      return new ActivitySysNotificationBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, binding_toolbarLayout);
    }
    // Reached only through a break, with id holding the failed lookup. If recycler_view is found
    // but smartRefreshLayout is missing, the message names smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
