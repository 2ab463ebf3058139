/*
 * Binds the one ImageView of ease_row_expression under a LinearLayout root. inflate builds the
 * tree and may attach it to a parent, then bind finds iv_expression and throws if it is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EaseRowExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  /**
   * Private, so only bind creates instances, and it does so only once ivExpression is known to be
   * non-null.
   */
  private EaseRowExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root instead of the parent. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowExpressionBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. The missing id is resolved to its name right in the
    // null branch.
    int id = R.id.iv_expression;
    ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
    if (ivExpression == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting fails with ClassCastException if the root is not a LinearLayout.
    return new EaseRowExpressionBinding((LinearLayout) rootView, ivExpression);
  }
}
