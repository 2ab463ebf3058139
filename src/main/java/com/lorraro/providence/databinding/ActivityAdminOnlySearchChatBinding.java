/*
 * Provides typed access to the activity_admin_only_search_chat layout: a search bar container, its
 * edit field and an Epoxy-based recycler view under a constraint root. inflate creates the views
 * and delegates to bind. bind resolves the three children by ID in order and throws on the first
 * missing one. When all three are found, they are returned together with the root in one instance.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyLinearLayout;

public final class ActivityAdminOnlySearchChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout adminOnlySs;

  @NonNull
  public final MyEditText adminOnlySsEt;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  private ActivityAdminOnlySearchChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout adminOnlySs, @NonNull MyEditText adminOnlySsEt,
      @NonNull MyEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.adminOnlySs = adminOnlySs;
    this.adminOnlySsEt = adminOnlySsEt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminOnlySearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminOnlySearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view while still taking layout
    // params from parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_admin_only_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminOnlySearchChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID first, so a break exits with id naming the first missing child;
    // if recycler_view were absent, the two earlier lookups succeed and recycler_view is reported.
    missingId: {
      id = R.id.admin_only_ss;
      MyLinearLayout adminOnlySs = ViewBindings.findChildViewById(rootView, id);
      if (adminOnlySs == null) {
        break missingId;
      }

      id = R.id.admin_only_ss_et;
      MyEditText adminOnlySsEt = ViewBindings.findChildViewById(rootView, id);
      if (adminOnlySsEt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityAdminOnlySearchChatBinding((ConstraintLayout) rootView, adminOnlySs,
          adminOnlySsEt, recyclerView);
    }
    // Converts the failing ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
