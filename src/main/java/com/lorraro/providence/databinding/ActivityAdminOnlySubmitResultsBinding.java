/*
 * Binds the activity_admin_only_submit_results layout. The inflate overloads create the view tree
 * and hand its root to bind, which finds twelve required children in a fixed order and passes them
 * to the private constructor. The toolbar child is not kept as a plain view but wrapped in its own
 * CommonToolbarBinding, so callers reach the toolbar's views through that nested object. The root
 * must be a MyLinearLayout, and getRoot returns it.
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
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAdminOnlySubmitResultsBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyFrameLayout contentLayout;

  @NonNull
  public final MyTextView getMoneyTime;

  @NonNull
  public final MyTextView getMoneyType;

  @NonNull
  public final FlexboxLayout imageFlex;

  @NonNull
  public final MyEditText inputMoney;

  @NonNull
  public final MyTextView inputNum;

  @NonNull
  public final MyTextView left1;

  @NonNull
  public final MyTextView left2;

  @NonNull
  public final MyTextView left3;

  /**
   * Holds the nested binding built from the toolbarLayout view, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  /**
   * Typed as a plain View, so whatever view class carries top_line is accepted.
   */
  @NonNull
  public final View topLine;

  private ActivityAdminOnlySubmitResultsBinding(@NonNull MyLinearLayout rootView,
      @NonNull MyEditText content, @NonNull MyFrameLayout contentLayout,
      @NonNull MyTextView getMoneyTime, @NonNull MyTextView getMoneyType,
      @NonNull FlexboxLayout imageFlex, @NonNull MyEditText inputMoney,
      @NonNull MyTextView inputNum, @NonNull MyTextView left1, @NonNull MyTextView left2,
      @NonNull MyTextView left3, @NonNull CommonToolbarBinding toolbarLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.getMoneyTime = getMoneyTime;
    this.getMoneyType = getMoneyType;
    this.imageFlex = imageFlex;
    this.inputMoney = inputMoney;
    this.inputNum = inputNum;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.toolbarLayout = toolbarLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminOnlySubmitResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminOnlySubmitResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching
    // happens through addView only when requested, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_admin_only_submit_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminOnlySubmitResultsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so whichever view
    // first comes back null is the one reported. A missing content view is reported even if every
    // other view is also missing.
    missingId: {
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

      id = R.id.getMoneyTime;
      MyTextView getMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyTime == null) {
        break missingId;
      }

      id = R.id.getMoneyType;
      MyTextView getMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyType == null) {
        break missingId;
      }

      id = R.id.image_flex;
      FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
      if (imageFlex == null) {
        break missingId;
      }

      id = R.id.inputMoney;
      MyEditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.input_num;
      MyTextView inputNum = ViewBindings.findChildViewById(rootView, id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.left1;
      MyTextView left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left2;
      MyTextView left2 = ViewBindings.findChildViewById(rootView, id);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.left3;
      MyTextView left3 = ViewBindings.findChildViewById(rootView, id);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs the toolbar's own binding on the found view before the last lookup. The toolbar was
      // checked for null just above, so a missing toolbar is reported by this method with the
      // toolbarLayout ID.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MyLinearLayout. Any other root type raises a
      // ClassCastException here, after all children were found.
      return new ActivityAdminOnlySubmitResultsBinding((MyLinearLayout) rootView, content,
          contentLayout, getMoneyTime, getMoneyType, imageFlex, inputMoney, inputNum, left1, left2,
          left3, binding_toolbarLayout, topLine);
    }
    // Reached only through a break, so id names the missing view. The message reads "Missing
    // required view with ID:" followed by the full resource name, such as
    // com.lorraro.providence:id/top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
