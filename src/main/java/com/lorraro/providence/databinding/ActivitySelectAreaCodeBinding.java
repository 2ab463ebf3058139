/*
 * Binds the activity_select_area_code layout: a MyRecycleView, and an included toolbar exposed as
 * a nested CommonToolbarBinding. inflate creates the tree and hands the root to bind. bind finds
 * recycleView first and toolbarLayout second, wraps the toolbar view with
 * CommonToolbarBinding.bind, and only then constructs the instance.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyRecycleView;

public final class ActivitySelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRecycleView recycleView;

  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  private ActivitySelectAreaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRecycleView recycleView, @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching to parent is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_select_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id unchanged. If recycleView is missing, id stays
    // R.id.recycleView and the toolbar is not looked up at all.
    missingId: {
      id = R.id.recycleView;
      MyRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is found as a plain View and null-checked before wrapping, so its absence is
      // reported as toolbarLayout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding of the toolbar's own children is delegated to CommonToolbarBinding.bind on the
      // included subtree.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // The cast requires a ConstraintLayout root, and the nested binding, not the raw view, is
      // stored.
      return new ActivitySelectAreaCodeBinding((ConstraintLayout) rootView, recycleView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
