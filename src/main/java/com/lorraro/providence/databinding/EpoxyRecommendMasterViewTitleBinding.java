/*
 * Binds the epoxy_recommend_master_view_title layout, a MyLinearLayout root holding a plain View
 * and a MyTextView, and throws naming the first missing child id when either cannot be found.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EpoxyRecommendMasterViewTitleBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Typed as plain View, so only View members are available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView tvMsg;

  private EpoxyRecommendMasterViewTitleBinding(@NonNull MyLinearLayout rootView,
      @NonNull View line, @NonNull MyTextView tvMsg) {
    this.rootView = rootView;
    this.line = line;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyRecommendMasterViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyRecommendMasterViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_recommend_master_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRecommendMasterViewTitleBinding bind(@NonNull View rootView) {
    int id;
    // line is checked before tv_msg, so if both are missing, id still holds line and the exception
    // names it.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MyTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Requires the inflated root to be a MyLinearLayout; another root type throws
      // ClassCastException at this cast.
      return new EpoxyRecommendMasterViewTitleBinding((MyLinearLayout) rootView, line, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
