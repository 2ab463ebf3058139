/*
 * Gives typed access to the views of the activity_guide_page layout: two frame containers, five
 * text views and a ViewPager2. inflate builds the tree from the layout and passes its root to
 * bind. bind requires all eight children, checked in field order, before it creates the binding.
 * The first child it cannot find ends the lookup with an exception naming that id. Fields are
 * final, so binding a new root means calling bind again.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityGuidePageBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's root must be
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout agreementLayout1;

  @NonNull
  public final MyFrameLayout agreementLayout2;

  @NonNull
  public final MyTextView agreementTopTv;

  @NonNull
  public final MyTextView disagree;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyTextView exitApp;

  @NonNull
  public final MyTextView tryRead;

  /**
   * Typed as ViewPager2, so a view of another class at view_pager fails with ClassCastException
   * when the lookup result is assigned.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout agreementLayout1, @NonNull MyFrameLayout agreementLayout2,
      @NonNull MyTextView agreementTopTv, @NonNull MyTextView disagree, @NonNull MyTextView enter,
      @NonNull MyTextView exitApp, @NonNull MyTextView tryRead, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.agreementLayout1 = agreementLayout1;
    this.agreementLayout2 = agreementLayout2;
    this.agreementTopTv = agreementTopTv;
    this.disagree = disagree;
    this.enter = enter;
    this.exitApp = exitApp;
    this.tryRead = tryRead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never attaches the view itself;
    // attachment, if requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps past this block to the error path; returning from inside
    // is the only exit on success.
    missingId: {
      // The agreement containers are checked first; if agreement_layout_1 is missing, nothing
      // after it is looked up and id stays at R.id.agreement_layout_1.
      id = R.id.agreement_layout_1;
      MyFrameLayout agreementLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout1 == null) {
        break missingId;
      }

      id = R.id.agreement_layout_2;
      MyFrameLayout agreementLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout2 == null) {
        break missingId;
      }

      id = R.id.agreement_top_tv;
      MyTextView agreementTopTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTopTv == null) {
        break missingId;
      }

      id = R.id.disagree;
      MyTextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.exit_app;
      MyTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.try_read;
      MyTextView tryRead = ViewBindings.findChildViewById(rootView, id);
      if (tryRead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, agreementLayout1,
          agreementLayout2, agreementTopTv, disagree, enter, exitApp, tryRead, viewPager);
    }
    // id still holds the last identifier tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
