/*
 * Binds the activity_add_qa_reply_number layout: a constraint root with two text views, a flexbox
 * container and a refresh layout. inflate builds the views and passes the root to bind. bind
 * resolves the four children by ID in field order. It either returns a fully populated instance or
 * throws for the first child it cannot find.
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

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAddQaReplyNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final MyTextView number;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAddQaReplyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView enter, @NonNull FlexboxLayout flexBoxLayout, @NonNull MyTextView number,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.enter = enter;
    this.flexBoxLayout = flexBoxLayout;
    this.number = number;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQaReplyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQaReplyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false keeps the parent's layout params for the root
    // without adding it; attachment happens below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_qa_reply_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQaReplyNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was missing. If
    // flex_box_layout were absent, enter is found, the second check breaks, and the reported ID is
    // flex_box_layout.
    missingId: {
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

      id = R.id.number;
      MyTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; other root types fail with
      // ClassCastException.
      return new ActivityAddQaReplyNumberBinding((ConstraintLayout) rootView, enter, flexBoxLayout,
          number, smartRefreshLayout);
    }
    // Resolves the numeric ID to its resource name for the exception message, which propagates to
    // whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
