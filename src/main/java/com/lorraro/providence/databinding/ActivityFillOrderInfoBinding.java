/*
 * Binds the views of the activity_fill_order_info layout into one object of typed references, so
 * callers do not look each view up themselves. Both inflate overloads build the view tree and then
 * pass its root to bind. bind finds every required child by id in a fixed order and hands them all
 * to the private constructor. If any child is absent, binding stops with an exception naming that
 * id, so a returned instance never holds a null view. The layout root must be a ConstraintLayout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityFillOrderInfoBinding implements ViewBinding {
  /**
   * The layout root; getRoot is the only way callers reach it.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyTextView address;

  @NonNull
  public final MyTextView birthday;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyFrameLayout contentLayout;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyTextView inputNum;

  @NonNull
  public final MyLinearLayout linearLayout;

  @NonNull
  public final MyEditText nickName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyTextView sex;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout tempLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the included toolbar's root by id and
   * wraps it with CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final MyTextView tv1;

  @NonNull
  public final MyTextView tv2;

  @NonNull
  public final MyTextView tv3;

  @NonNull
  public final MyTextView tv4;

  @NonNull
  public final RelativeLayout v1;

  @NonNull
  public final RelativeLayout v2;

  @NonNull
  public final RelativeLayout v3;

  @NonNull
  public final RelativeLayout v4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null and is stored without further checks.
   */
  private ActivityFillOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView address, @NonNull MyTextView birthday, @NonNull MyEditText content,
      @NonNull MyFrameLayout contentLayout, @NonNull MyTextView enter,
      @NonNull MyTextView inputNum, @NonNull MyLinearLayout linearLayout,
      @NonNull MyEditText nickName, @NonNull ScrollView scrollView, @NonNull MyTextView sex,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FrameLayout tempLayout,
      @NonNull CommonToolbarBinding toolbarLayout, @NonNull MyTextView tv1,
      @NonNull MyTextView tv2, @NonNull MyTextView tv3, @NonNull MyTextView tv4,
      @NonNull RelativeLayout v1, @NonNull RelativeLayout v2, @NonNull RelativeLayout v3,
      @NonNull RelativeLayout v4) {
    this.rootView_ = rootView;
    this.address = address;
    this.birthday = birthday;
    this.content = content;
    this.contentLayout = contentLayout;
    this.enter = enter;
    this.inputNum = inputNum;
    this.linearLayout = linearLayout;
    this.nickName = nickName;
    this.scrollView = scrollView;
    this.sex = sex;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tempLayout = tempLayout;
    this.toolbarLayout = toolbarLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFillOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams against,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while still returning the root itself. With true it would return parent, which bind
    // could not use.
    View root = inflater.inflate(R.layout.activity_fill_order_info, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone collects no references; bind does that and throws if the layout lacks a
    // required id.
    return bind(root);
  }

  @NonNull
  public static ActivityFillOrderInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id always holds the last id tried. For example, if address and birthday are found but
    // content is absent, id is R.id.content when control leaves the block.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // a class other than MyTextView fails with a ClassCastException on this assignment.
      MyTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthday;
      MyTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.content;
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      MyFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.input_num;
      MyTextView inputNum = ViewBindings.findChildViewById(rootView, id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      MyLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyEditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex;
      MyTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      FrameLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is first found as a plain View, so a missing toolbar is caught by the same
      // null check as the other views.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // An exception from CommonToolbarBinding.bind is not caught here; it leaves this method
      // directly, without the missing-id message below.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.tv1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MyTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      MyTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      MyTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.v1;
      RelativeLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      RelativeLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      RelativeLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      RelativeLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root of any other class fails here with
      // a ClassCastException.
      return new ActivityFillOrderInfoBinding((ConstraintLayout) rootView, address, birthday,
          content, contentLayout, enter, inputNum, linearLayout, nickName, scrollView, sex,
          smartRefreshLayout, tempLayout, binding_toolbarLayout, tv1, tv2, tv3, tv4, v1, v2, v3,
          v4);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
