/*
 * Binds activity_find_master_rank, whose root is itself one of the exposed views. The root is
 * stored twice: privately for getRoot and again as the public rootView field. bind looks up the
 * other three children by id and fails at the first absent one, naming its id.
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

public final class ActivityFindMasterRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyLinearLayout rankLayout;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  /**
   * Same object as the private rootView_ and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameter names are crossed with the fields: the first argument fills rootView_ and the
   * fourth fills rootView. bind passes the same root for both.
   */
  private ActivityFindMasterRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout rankLayout, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView_, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView_ = rootView;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView_;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFindMasterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMasterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_master_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMasterRankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rank_layout;
      MyLinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, because findChildViewById only searches below
      // rootView. No null check is needed, but a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFindMasterRankBinding((ConstraintLayout) rootView, rankLayout, recyclerView,
          rootView_, smartRefreshLayout);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
