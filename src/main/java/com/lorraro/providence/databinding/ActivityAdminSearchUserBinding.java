/*
 * Binds the activity_admin_search_user layout. Six required children, among them a MyEditText, a
 * cancel label, a SmartRefreshLayout and a MyEpoxyRecyclerView, are found under a ConstraintLayout
 * root and stored in public final fields. Both inflate overloads end in bind, which does the
 * lookups in a set order. Bind throws, naming the first absent ID, before constructing anything,
 * so a half-filled binding never exists.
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
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAdminSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyFrameLayout eclassSearchBg;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyFrameLayout searchBgTop;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after it has verified that each argument is non-null.
   */
  private ActivityAdminSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView cancel, @NonNull MyFrameLayout eclassSearchBg,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyFrameLayout searchBgTop,
      @NonNull MyEditText searchEt, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.eclassSearchBg = eclassSearchBg;
    this.recyclerView = recyclerView;
    this.searchBgTop = searchBgTop;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. When attachToParent is true, addView does the
    // attaching instead, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_admin_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID it tried. For example, if search_bg_top is absent, the first three views are
    // found, the break leaves id as R.id.search_bg_top, and search_et is never looked up.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.eclass_search_bg;
      MyFrameLayout eclassSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (eclassSearchBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bg_top;
      MyFrameLayout searchBgTop = ViewBindings.findChildViewById(rootView, id);
      if (searchBgTop == null) {
        break missingId;
      }

      id = R.id.search_et;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAdminSearchUserBinding((ConstraintLayout) rootView, cancel, eclassSearchBg,
          recyclerView, searchBgTop, searchEt, smartRefreshLayout);
    }
    // Turns the numeric id into its resource name, such as com.lorraro.providence:id/search_et,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
