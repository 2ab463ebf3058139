/*
 * Binds the activity_update_master layout, rooted at a ConstraintLayout, to typed fields: a
 * MyEpoxyRecyclerView, a SmartRefreshLayout, two MyTextView views updateLeft and updateRight, and
 * a MyLinearLayout. Callers either inflate the layout, optionally into a parent, or pass an
 * already inflated root to bind, and both routes end in bind. bind checks the five ids one after
 * another and returns a binding only when all of them resolve. Otherwise it throws a
 * NullPointerException for the first id that did not.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityUpdateMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView updateLeft;

  @NonNull
  public final MyTextView updateRight;

  @NonNull
  public final MyLinearLayout updateTopBox;

  /**
   * Reached only from bind after every lookup has succeeded, which is what backs the NonNull
   * annotations on the fields.
   */
  private ActivityUpdateMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MyTextView updateLeft,
      @NonNull MyTextView updateRight, @NonNull MyLinearLayout updateTopBox) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.updateLeft = updateLeft;
    this.updateRight = updateRight;
    this.updateTopBox = updateTopBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than plain View, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params shape the
    // root. Attaching is done separately below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_update_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMasterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, it is R.id.updateLeft when recycler_view and smartRefreshLayout were found but
    // updateLeft was not.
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

      id = R.id.updateLeft;
      MyTextView updateLeft = ViewBindings.findChildViewById(rootView, id);
      if (updateLeft == null) {
        break missingId;
      }

      id = R.id.updateRight;
      MyTextView updateRight = ViewBindings.findChildViewById(rootView, id);
      if (updateRight == null) {
        break missingId;
      }

      id = R.id.update_top_box;
      MyLinearLayout updateTopBox = ViewBindings.findChildViewById(rootView, id);
      if (updateTopBox == null) {
        break missingId;
      }

      return new ActivityUpdateMasterBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, updateLeft, updateRight, updateTopBox);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
