/*
 * Wraps the view tree inflated from activity_subscribe_ask in typed references for its toolbar
 * pieces, flexbox, refresh layout, bottom bar and action texts. Both inflate overloads hand the
 * new root to bind, which resolves all 12 required children in order and builds the binding only
 * if none is null. The first missing id is reported through a NullPointerException. Unlike the
 * bindings with an included toolbar, every field here is a direct view, so no nested binding is
 * created.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivitySubscribeAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout bottomLayout;

  @NonNull
  public final MyTextView cancelUpdate;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyFrameLayout content;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final MyTextView showTime;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A ConstraintLayout child under the toolbar id, separate from the private root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as a plain View, so finding it involves no cast to a subclass.
   */
  @NonNull
  public final View top;

  @NonNull
  public final MyTextView topTitle;

  private ActivitySubscribeAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout bottomLayout, @NonNull MyTextView cancelUpdate,
      @NonNull FrameLayout commonBack, @NonNull MyImageView commonImgBack,
      @NonNull MyFrameLayout content, @NonNull MyTextView enter,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull MyTextView showTime,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout toolbar,
      @NonNull View top, @NonNull MyTextView topTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelUpdate = cancelUpdate;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.content = content;
    this.enter = enter;
    this.flexBoxLayout = flexBoxLayout;
    this.showTime = showTime;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.top = top;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the new root; any attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_subscribe_ask, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup's return type is inferred from each local variable. A child whose class differs
   * from that type therefore fails with ClassCastException at the assignment, not through the
   * missing-view path.
   */
  @NonNull
  public static ActivitySubscribeAskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      MyFrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_update;
      MyTextView cancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpdate == null) {
        break missingId;
      }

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

      id = R.id.content;
      MyFrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.show_time;
      MyTextView showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Lookups run in this order, so if both show_time and top are absent, only show_time is
      // reported.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_title;
      MyTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Casts the bound root to ConstraintLayout, so bind throws ClassCastException for any other
      // root type even after every child was found.
      return new ActivitySubscribeAskBinding((ConstraintLayout) rootView, bottomLayout, cancelUpdate,
          commonBack, commonImgBack, content, enter, flexBoxLayout, showTime, smartRefreshLayout,
          toolbar, top, topTitle);
    }
    // Produces the entry name, for example com.lorraro.providence:id/top_title, for the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout without a required child at bind time, before any binding with a null field
    // could be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
