/*
 * Holds typed references to the views of the activity_toggle_bound_account layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind, which looks up
 * currentAccount, newAccount and recyclerView by id in that order and stops at the first one that
 * is absent. bind can also be called directly on a tree that was inflated elsewhere. The fields
 * are final, so after construction they keep pointing at the views found during bind.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lorraro.providence.R;

public final class ActivityToggleBoundAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentAccount;

  @NonNull
  public final LinearLayout newAccount;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityToggleBoundAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentAccount, @NonNull LinearLayout newAccount,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.currentAccount = currentAccount;
    this.newAccount = newAccount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToggleBoundAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToggleBoundAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root the parent's
    // layout params without adding it. The addView below does the attaching, so a true flag with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_toggle_bound_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToggleBoundAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.currentAccount;
      TextView currentAccount = ViewBindings.findChildViewById(rootView, id);
      if (currentAccount == null) {
        break missingId;
      }

      id = R.id.newAccount;
      LinearLayout newAccount = ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityToggleBoundAccountBinding((LinearLayout) rootView, currentAccount,
          newAccount, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
