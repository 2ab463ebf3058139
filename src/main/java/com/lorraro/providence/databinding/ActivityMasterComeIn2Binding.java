/*
 * Binds the views of layout activity_master_come_in_2 to typed fields. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up eight children in a fixed order and
 * stops at the first one that is missing. If all eight are found, it casts the root to
 * ConstraintLayout and builds the instance through the private constructor. The public fields are
 * final and set only there, so a caller holding a binding can use every field without a null
 * check.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.ConfirmOrderTagView;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterComeIn2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind. getRoot() exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyEditText introduceOneself;

  @NonNull
  public final MyTextView numTv;

  @NonNull
  public final MyTextView numTv2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyEditText strongPoint;

  /**
   * findChildViewById is generic, so assigning its result to a FlexboxLayout inserts a cast. If
   * the view under tab_layout is of another class, bind throws ClassCastException instead of
   * reporting a missing ID.
   */
  @NonNull
  public final FlexboxLayout tabLayout;

  @NonNull
  public final ConfirmOrderTagView tagV;

  /**
   * This constructor can only be reached through bind, after every view has been found. Argument
   * order follows the alphabetical order of the IDs, so the call in bind must keep the same order.
   */
  private ActivityMasterComeIn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView enter, @NonNull MyEditText introduceOneself, @NonNull MyTextView numTv,
      @NonNull MyTextView numTv2, @NonNull ScrollView scrollView, @NonNull MyEditText strongPoint,
      @NonNull FlexboxLayout tabLayout, @NonNull ConfirmOrderTagView tagV) {
    this.rootView = rootView;
    this.enter = enter;
    this.introduceOneself = introduceOneself;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.scrollView = scrollView;
    this.strongPoint = strongPoint;
    this.tabLayout = tabLayout;
    this.tagV = tagV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterComeIn2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, so the returned root is detached and its layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterComeIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is set, the view is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_come_in_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterComeIn2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so when a break occurs it names the child that was not
    // found.
    missingId: {
      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.introduce_oneself;
      MyEditText introduceOneself = ViewBindings.findChildViewById(rootView, id);
      if (introduceOneself == null) {
        break missingId;
      }

      id = R.id.num_tv;
      MyTextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // num_tv and num_tv_2 are separate IDs. If both are missing, only num_tv is reported,
      // because the break happens before num_tv_2 is looked up.
      id = R.id.num_tv_2;
      MyTextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.strong_point;
      MyEditText strongPoint = ViewBindings.findChildViewById(rootView, id);
      if (strongPoint == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FlexboxLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_v;
      ConfirmOrderTagView tagV = ViewBindings.findChildViewById(rootView, id);
      if (tagV == null) {
        break missingId;
      }

      // This cast needs the root to be a ConstraintLayout. Any other class throws
      // ClassCastException here, even after all children have been found.
      return new ActivityMasterComeIn2Binding((ConstraintLayout) rootView, enter, introduceOneself,
          numTv, numTv2, scrollView, strongPoint, tabLayout, tagV);
    }
    // getResourceName turns the failed id into a package:type/entry name, for example one ending
    // in id/strong_point. The NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
