/*
 * Binds the activity_find_master layout. Inflation creates the tree, and bind resolves twelve
 * required children by id, in a fixed order, into the public final fields of one instance. Binding
 * stops at the first absent id with an exception carrying its resource name, so no returned
 * instance has a null field. The root must be a ConstraintLayout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ActivityFindMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Typed only as View, so callers need a cast to use any subclass method.
   */
  @NonNull
  public final View line;

  /**
   * A ConstraintLayout inside the tree, separate from the root. It is found by id below rootView,
   * and that search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rootm;

  @NonNull
  public final ImageView skipIcon;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Refers to the stub object. Once the stub is inflated it leaves the hierarchy, so this
   * reference then points at a detached view, not at the content that replaced it.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final MyTextView zs;

  /**
   * Reached only from bind with every view resolved; it copies references and does no checking.
   */
  private ActivityFindMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView description, @NonNull MyTextView enter,
      @NonNull LinearLayout indicatorLayout, @NonNull View line, @NonNull ConstraintLayout rootm,
      @NonNull ImageView skipIcon, @NonNull LinearLayout skipLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull ViewStub viewStub, @NonNull MyTextView zs) {
    this.rootView_ = rootView;
    this.description = description;
    this.enter = enter;
    this.indicatorLayout = indicatorLayout;
    this.line = line;
    this.rootm = rootm;
    this.skipIcon = skipIcon;
    this.skipLayout = skipLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
    this.zs = zs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFindMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based LayoutParams while
    // the returned view stays the root, which bind needs.
    View root = inflater.inflate(R.layout.activity_find_master, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMasterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // If description through line are all found but rootm is not, id is R.id.rootm when the block
    // is left, and that is the name reported.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rootm;
      ConstraintLayout rootm = ViewBindings.findChildViewById(rootView, id);
      if (rootm == null) {
        break missingId;
      }

      id = R.id.skip_icon;
      ImageView skipIcon = ViewBindings.findChildViewById(rootView, id);
      if (skipIcon == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // This lookup expects the stub still in the tree as a ViewStub, so bind has to run before
      // the stub is inflated.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.zs;
      MyTextView zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityFindMasterBinding((ConstraintLayout) rootView, description, enter,
          indicatorLayout, line, rootm, skipIcon, skipLayout, smartRefreshLayout, tabLayout,
          viewPager, viewStub, zs);
    }
    // The resource name of the failed id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
