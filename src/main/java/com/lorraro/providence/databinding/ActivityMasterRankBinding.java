/*
 * Holds typed references to four required views of the activity_master_rank layout, whose root is
 * a ConstraintLayout. inflate produces the layout root without attaching it, optionally adds it to
 * a parent, and hands it to bind. bind looks up each child by id in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;

public final class ActivityMasterRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.layout, not under an id named layout_2.
   */
  @NonNull
  public final MyLinearLayout layout_2;

  @NonNull
  public final MyFrameLayout moveLine;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMasterRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout layout_2, @NonNull MyFrameLayout moveLine,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.moveLine = moveLine;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs for its
    // ConstraintLayout cast. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_master_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out here with id still holding the id just searched. Only a full
    // pass reaches the return inside.
    missingId: {
      id = R.id.layout;
      MyLinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.move_line;
      MyFrameLayout moveLine = ViewBindings.findChildViewById(rootView, id);
      if (moveLine == null) {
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

      return new ActivityMasterRankBinding((ConstraintLayout) rootView, layout_2, moveLine,
          recyclerView, smartRefreshLayout);
    }
    // Reached only through a break, so id is the first id whose lookup returned null. The message
    // carries its resource name, for example "com.lorraro.providence:id/move_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
