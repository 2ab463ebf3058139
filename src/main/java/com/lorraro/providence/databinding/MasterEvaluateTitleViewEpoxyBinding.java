/*
 * Binds the master_evaluate_title_view_epoxy layout, whose MyFrameLayout root contains one
 * required child, a LinearLayout found by the more_evaluate id. The inflate overloads create the
 * layout and hand the root to bind. bind throws with the id's resource name if that child is
 * missing, and otherwise casts the root and builds the binding.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

public final class MasterEvaluateTitleViewEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final LinearLayout moreEvaluate;

  private MasterEvaluateTitleViewEpoxyBinding(@NonNull MyFrameLayout rootView,
      @NonNull LinearLayout moreEvaluate) {
    this.rootView = rootView;
    this.moreEvaluate = moreEvaluate;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterEvaluateTitleViewEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterEvaluateTitleViewEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when a parent is given, so the parent only shapes
    // the layout params. The root is attached by addView below when the flag is true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.master_evaluate_title_view_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterEvaluateTitleViewEpoxyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // With a single lookup, breaking out of this block can only mean more_evaluate was not found
    // under rootView.
    missingId: {
      id = R.id.more_evaluate;
      LinearLayout moreEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (moreEvaluate == null) {
        break missingId;
      }

      return new MasterEvaluateTitleViewEpoxyBinding((MyFrameLayout) rootView, moreEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
