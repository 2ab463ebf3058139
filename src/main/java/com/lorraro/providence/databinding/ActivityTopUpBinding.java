/*
 * Wraps the activity_top_up layout, whose root is a MyLinearLayout, and exposes five child views
 * as final fields: a SmartRefreshLayout, three MyTextView views (enter, lTv, rTv) and a
 * FlexboxLayout. Control runs from inflate, where one overload defaults to no parent, to bind.
 * bind resolves each child by id in field order and constructs the binding only after all five are
 * found. A missing child ends bind with a NullPointerException naming that id, so a layout edit
 * that drops or renames one of these views fails the first time the screen is bound.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout contentLayout;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyTextView lTv;

  @NonNull
  public final MyTextView rTv;

  @NonNull
  public final FlexboxLayout tagLayout;

  private ActivityTopUpBinding(@NonNull MyLinearLayout rootView,
      @NonNull SmartRefreshLayout contentLayout, @NonNull MyTextView enter,
      @NonNull MyTextView lTv, @NonNull MyTextView rTv, @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.enter = enter;
    this.lTv = lTv;
    this.rTv = rTv;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The view is added to it solely by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order content_layout, enter, l_tv, r_tv, tag_layout. If both l_tv and
    // r_tv were absent, the error would name l_tv, because the first break ends the search.
    missingId: {
      id = R.id.content_layout;
      SmartRefreshLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.l_tv;
      MyTextView lTv = ViewBindings.findChildViewById(rootView, id);
      if (lTv == null) {
        break missingId;
      }

      id = R.id.r_tv;
      MyTextView rTv = ViewBindings.findChildViewById(rootView, id);
      if (rTv == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The cast assumes the caller passed the layout's root; a view of another type makes it
      // throw ClassCastException.
      return new ActivityTopUpBinding((MyLinearLayout) rootView, contentLayout, enter, lTv, rTv,
          tagLayout);
    }
    // getResourceName gives "package:type/entry", e.g. "com.lorraro.providence:id/l_tv" when l_tv is
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
