/*
 * Wraps a view tree whose root is a ConstraintLayout and holds seven children found by ID: two
 * MyFrameLayouts, three typed only as View, and two MyTextViews. Both inflate overloads end in
 * bind. bind searches for the children in a fixed order and throws a NullPointerException naming
 * the first missing ID, so a binding exists only when all seven are present. The fields are final
 * and set once by the private constructor.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemGoodsTop1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout evaluateAll;

  /**
   * Typed as plain View, so any kind of view with this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MyFrameLayout specificationLayout;

  @NonNull
  public final MyTextView specificationTv;

  @NonNull
  public final MyTextView tv1;

  private ItemGoodsTop1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout evaluateAll, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull MyFrameLayout specificationLayout,
      @NonNull MyTextView specificationTv, @NonNull MyTextView tv1) {
    this.rootView = rootView;
    this.evaluateAll = evaluateAll;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.specificationLayout = specificationLayout;
    this.specificationTv = specificationTv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTop1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTop1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_top1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTop1LayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it names the view that failed.
    // For example, with evaluate_all, line and line1 found but line2 missing, the message reports
    // line2.
    int id;
    missingId: {
      id = R.id.evaluate_all;
      MyFrameLayout evaluateAll = ViewBindings.findChildViewById(rootView, id);
      if (evaluateAll == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.specification_layout;
      MyFrameLayout specificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationLayout == null) {
        break missingId;
      }

      id = R.id.specification_tv;
      MyTextView specificationTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGoodsTop1LayoutBinding((ConstraintLayout) rootView, evaluateAll, line, line1,
          line2, specificationLayout, specificationTv, tv1);
    }
    // Reached only through a break, with id still holding the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
