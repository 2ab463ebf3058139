/*
 * Binds the activity_list_problem layout: inflate builds the view tree, and bind finds four
 * required children under a ConstraintLayout root, throwing on the first one absent. The fields
 * hold the found views, so code that uses this binding reads them directly and never searches by
 * id again.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityListProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView ask;

  /**
   * The same bottom_layout id is looked up as MyLinearLayout in ActivityImageInfoBinding; each
   * binding casts to the class declared in its own layout.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityListProblemBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView ask,
      @NonNull FrameLayout bottomLayout, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ask = ask;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_list_problem, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On success, the return inside this block exits; a break lands after it with id holding the
    // lookup that failed.
    missingId: {
      // With ask present but bottom_layout missing, the block breaks at the second check, and
      // recycler_view and smartRefreshLayout are never searched.
      id = R.id.ask;
      MyTextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityListProblemBinding((ConstraintLayout) rootView, ask, bottomLayout,
          recyclerView, smartRefreshLayout);
    }
    // A missing ask view, for example, produces "Missing required view with ID:
    // com.lorraro.providence:id/ask".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing and callers meet the failure
    // only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
