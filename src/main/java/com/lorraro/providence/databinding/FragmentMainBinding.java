/*
 * Binds fragment_main, whose ConstraintLayout root contains an alert area (a frame, a ViewFlipper
 * and a close image), a free-trial image, a title text, a recycler view, and a header made of a
 * background frame, a divider View and a logo. The root is held twice: rootView_ backs getRoot,
 * and the public rootView field points to the same object. inflate builds the tree and hands it to
 * bind, which looks up nine children in order and stops at the first one that is missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyFrameLayout alertLayout;

  @NonNull
  public final ViewFlipper alertViewFlipper;

  @NonNull
  public final MyImageView closeAlert;

  @NonNull
  public final ImageView freeTrial;

  @NonNull
  public final MyTextView hwCommonTitle;

  @NonNull
  public final MyEpoxyRecyclerView recycleView;

  /**
   * This is the same object as rootView_. It is set from the cast in bind, not from a child
   * lookup, so it can never be a different view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout ssBg;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ssLine;

  @NonNull
  public final MyImageView syLogo;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MyFrameLayout alertLayout, @NonNull ViewFlipper alertViewFlipper,
      @NonNull MyImageView closeAlert, @NonNull ImageView freeTrial,
      @NonNull MyTextView hwCommonTitle, @NonNull MyEpoxyRecyclerView recycleView,
      @NonNull ConstraintLayout rootView, @NonNull MyFrameLayout ssBg, @NonNull View ssLine,
      @NonNull MyImageView syLogo) {
    this.rootView_ = rootView_;
    this.alertLayout = alertLayout;
    this.alertViewFlipper = alertViewFlipper;
    this.closeAlert = closeAlert;
    this.freeTrial = freeTrial;
    this.hwCommonTitle = hwCommonTitle;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.ssBg = ssBg;
    this.ssLine = ssLine;
    this.syLogo = syLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching through addView afterwards keeps the
    // returned root as the inflated ConstraintLayout. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    // The block exits at the first null result, and id keeps the last id tried. For example, if
    // only sy_logo is missing, the eight earlier lookups succeed and the message names
    // R.id.sy_logo.
    missingId: {
      id = R.id.alert_layout;
      MyFrameLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alert_view_flipper;
      ViewFlipper alertViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (alertViewFlipper == null) {
        break missingId;
      }

      id = R.id.close_alert;
      MyImageView closeAlert = ViewBindings.findChildViewById(rootView, id);
      if (closeAlert == null) {
        break missingId;
      }

      id = R.id.freeTrial;
      ImageView freeTrial = ViewBindings.findChildViewById(rootView, id);
      if (freeTrial == null) {
        break missingId;
      }

      id = R.id.hw_common_title;
      MyTextView hwCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (hwCommonTitle == null) {
        break missingId;
      }

      id = R.id.recycleView;
      MyEpoxyRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is made. The cast throws ClassCastException
      // if the top element is not a ConstraintLayout, and it does so before the last three
      // children are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.ss_bg;
      MyFrameLayout ssBg = ViewBindings.findChildViewById(rootView, id);
      if (ssBg == null) {
        break missingId;
      }

      id = R.id.ss_line;
      View ssLine = ViewBindings.findChildViewById(rootView, id);
      if (ssLine == null) {
        break missingId;
      }

      id = R.id.sy_logo;
      MyImageView syLogo = ViewBindings.findChildViewById(rootView, id);
      if (syLogo == null) {
        break missingId;
      }

      // The first argument and rootView_ are both the same root, so getRoot() and the rootView
      // field return one object.
      return new FragmentMainBinding((ConstraintLayout) rootView, alertLayout, alertViewFlipper,
          closeAlert, freeTrial, hwCommonTitle, recycleView, rootView_, ssBg, ssLine, syLogo);
    }
    // Reached only through a break, so id is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
