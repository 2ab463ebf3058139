/*
 * Binds the activity_online_video_course_detail layout to ten typed fields beneath a
 * ConstraintLayout root. Nine of them hold views; topView holds a nested
 * EpoxyOnlineVideoDetailTopViewBinding built from the view with that id. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up each id in a fixed order and throws
 * a NullPointerException naming the first one absent. The private constructor is called only from
 * bind, after every lookup has produced a value.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.epoxy.view.eclass.ClassTabLayoutView;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityOnlineVideoCourseDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout bottomLayout;

  @NonNull
  public final MyTextView buyThis;

  @NonNull
  public final ClassTabLayoutView classTabView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Unlike the other fields this holds a binding object rather than a view, so callers reach the
   * included layout's views through it.
   */
  @NonNull
  public final EpoxyOnlineVideoDetailTopViewBinding topView;

  @NonNull
  public final MyLinearLayout tryListener;

  @NonNull
  public final MyImageView tryStudy;

  private ActivityOnlineVideoCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout bottomLayout, @NonNull MyTextView buyThis,
      @NonNull ClassTabLayoutView classTabView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout mAppBar, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull EpoxyOnlineVideoDetailTopViewBinding topView, @NonNull MyLinearLayout tryListener,
      @NonNull MyImageView tryStudy) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyThis = buyThis;
    this.classTabView = classTabView;
    this.coordinatorLayout = coordinatorLayout;
    this.mAppBar = mAppBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tryListener = tryListener;
    this.tryStudy = tryStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineVideoCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineVideoCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and bound;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_online_video_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineVideoCourseDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.bottom_layout;
      MyLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_this;
      MyTextView buyThis = ViewBindings.findChildViewById(rootView, id);
      if (buyThis == null) {
        break missingId;
      }

      id = R.id.class_tab_view;
      ClassTabLayoutView classTabView = ViewBindings.findChildViewById(rootView, id);
      if (classTabView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      // Looked up as a plain View because only its presence is checked here; its own child views
      // are handled by the nested binding.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The nested bind runs right after topView is found and before try_listener and try_study
      // are looked up, so whatever it does with that subtree happens first.
      EpoxyOnlineVideoDetailTopViewBinding binding_topView = EpoxyOnlineVideoDetailTopViewBinding.bind(topView);

      id = R.id.try_listener;
      MyLinearLayout tryListener = ViewBindings.findChildViewById(rootView, id);
      if (tryListener == null) {
        break missingId;
      }

      id = R.id.try_study;
      MyImageView tryStudy = ViewBindings.findChildViewById(rootView, id);
      if (tryStudy == null) {
        break missingId;
      }

      // The nested binding, not the raw topView, is what the constructor stores, and the root cast
      // to ConstraintLayout happens only after all ten lookups succeed.
      return new ActivityOnlineVideoCourseDetailBinding((ConstraintLayout) rootView, bottomLayout,
          buyThis, classTabView, coordinatorLayout, mAppBar, recyclerView, smartRefreshLayout,
          binding_topView, tryListener, tryStudy);
    }
    // getResourceName gives the package:id/name form, for example package:id/try_study when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
