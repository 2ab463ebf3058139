/*
 * Binds R.layout.activity_log, which holds a TabLayout, a ViewPager and an included toolbar, among
 * other views. bind resolves eight ids in order. For the toolbar, it finds the included root and
 * wraps it in a CommonToolbarHasRightimgBinding, so the toolbar's children are reached through
 * that nested object. A missing id among those checked here leads to a NullPointerException naming
 * it, and the root must be a ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyRelativeLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager contentLayout;

  @NonNull
  public final MyTextView goPay;

  @NonNull
  public final MyTextView leftText;

  /**
   * Held as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding object rather than a View; bind builds it from the view with id
   * toolbarLayout.
   */
  @NonNull
  public final CommonToolbarHasRightimgBinding toolbarLayout;

  @NonNull
  public final MyRelativeLayout topContent;

  @NonNull
  public final MyTextView tvText;

  private ActivityLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contentLayout, @NonNull MyTextView goPay,
      @NonNull MyTextView leftText, @NonNull View line, @NonNull TabLayout tabLayout,
      @NonNull CommonToolbarHasRightimgBinding toolbarLayout,
      @NonNull MyRelativeLayout topContent, @NonNull MyTextView tvText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goPay = goPay;
    this.leftText = leftText;
    this.line = line;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topContent = topContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching yields proper layout params while keeping control of
    // addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the missing
    // view and skips all later ones.
    missingId: {
      id = R.id.content_layout;
      ViewPager contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.go_pay;
      MyTextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.left_text;
      MyTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar is first found as a plain View, so its presence is checked like any
      // other id before the nested bind is given it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before top_content and tv_text are looked up, so anything it throws
      // surfaces ahead of those checks.
      CommonToolbarHasRightimgBinding binding_toolbarLayout = CommonToolbarHasRightimgBinding.bind(toolbarLayout);

      id = R.id.top_content;
      MyRelativeLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MyTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityLogBinding((ConstraintLayout) rootView, contentLayout, goPay, leftText,
          line, tabLayout, binding_toolbarLayout, topContent, tvText);
    }
    // Builds the message from the resource name of the missing id, e.g.
    // com.lorraro.providence:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
