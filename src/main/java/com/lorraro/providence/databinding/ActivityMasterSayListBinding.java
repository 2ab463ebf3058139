/*
 * Wraps the activity_master_say_list layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a view tree the caller already holds. bind looks up nine
 * child ids in a fixed order and builds the binding only when each one is found, so the fields
 * never change after construction.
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

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterSayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyTextView commonTitle;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final MyImageView rImage;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final FrameLayout showMore;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; that is what
   * lets each field be declared non-null.
   */
  private ActivityMasterSayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonBack, @NonNull MyImageView commonImgBack,
      @NonNull MyTextView commonTitle, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull MyImageView rImage, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull FrameLayout showMore, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.commonTitle = commonTitle;
    this.flexBoxLayout = flexBoxLayout;
    this.rImage = rImage;
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterSayListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is attached nowhere, so the caller must place
    // getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterSayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches, and bind needs the layout's own root; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_master_say_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterSayListBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, so the code after the
    // block runs only when some view is missing, with id left at the first one not found in the
    // order below.
    missingId: {
      id = R.id.commonBack;
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.commonImgBack;
      MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
      if (commonImgBack == null) {
        break missingId;
      }

      id = R.id.commonTitle;
      MyTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.r_image;
      MyImageView rImage = ViewBindings.findChildViewById(rootView, id);
      if (rImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showMore;
      FrameLayout showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all nine ids
      // were found inside it.
      return new ActivityMasterSayListBinding((ConstraintLayout) rootView, commonBack,
          commonImgBack, commonTitle, flexBoxLayout, rImage, recyclerView, showMore,
          smartRefreshLayout, toolbar);
    }
    // Turns the numeric id into its resource name, so a missing toolbar gives a message ending in
    // "id/toolbar" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
