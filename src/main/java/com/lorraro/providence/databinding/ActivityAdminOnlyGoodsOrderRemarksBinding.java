/*
 * Binds the activity_admin_only_goods_order_remarks layout, whose root is a LinearLayout, to typed
 * fields for an edit field, two text views and a scroll view. inflate builds the tree and passes
 * it to bind. bind looks up each child by ID in turn and throws as soon as one is missing.
 * Otherwise it returns an instance whose fields are fixed for its lifetime.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAdminOnlyGoodsOrderRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyTextView limit;

  @NonNull
  public final ScrollView scrollView;

  private ActivityAdminOnlyGoodsOrderRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText content, @NonNull MyTextView enter, @NonNull MyTextView limit,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.enter = enter;
    this.limit = limit;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminOnlyGoodsOrderRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminOnlyGoodsOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is added by hand below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_only_goods_order_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminOnlyGoodsOrderRemarksBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so any break leaves it naming the absent view; for
    // example, a missing limit means content and enter were found and limit is reported.
    missingId: {
      id = R.id.content;
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.limit;
      MyTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityAdminOnlyGoodsOrderRemarksBinding((LinearLayout) rootView, content, enter,
          limit, scrollView);
    }
    // getResourceName turns the integer ID into readable resource text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
