/*
 * Wraps the admin_online_reminder_list layout and holds direct references to its recycler view and
 * refresh layout. inflate creates the layout, optionally adds it to a parent, and then delegates
 * to bind. bind checks each child in turn, gives up on the first one it cannot find, and otherwise
 * returns a binding whose fields are all set. The root must be a ConstraintLayout, because bind
 * casts it.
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

public final class AdminOnlineReminderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private AdminOnlineReminderListBinding(@NonNull ConstraintLayout rootView,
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
  public static AdminOnlineReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is detached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminOnlineReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so inflate returns the new root instead of the parent. That is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.admin_online_reminder_list, parent, false);
    if (attachToParent) {
      // This happens only after a successful inflate, and throws if the caller asked to attach but
      // passed no parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminOnlineReminderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id, so the error path below can report exactly which view
      // was missing.
      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Reached only when the recycler view exists. The error names the refresh layout only when
      // it alone, or it as the first missing view, is absent.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-view exception if the root is not a
      // ConstraintLayout.
      return new AdminOnlineReminderListBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // The numeric id is converted to its package:id/entry name so the NullPointerException message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
