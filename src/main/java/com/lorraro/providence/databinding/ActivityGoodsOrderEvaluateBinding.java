/*
 * Holds typed references to the views of the activity_goods_order_evaluate layout, so callers read
 * fields instead of searching by id. Either inflate overload builds that layout and hands its root
 * to bind. bind looks up nine required children in a fixed order and stops at the first one it
 * cannot find. The toolbar child is kept as its own CommonToolbarBinding rather than a plain view,
 * and every reference is final once the constructor runs.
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
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityGoodsOrderEvaluateBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView desc;

  @NonNull
  public final MyEditText evaluateEdit;

  @NonNull
  public final MyTextView evaluateTv;

  @NonNull
  public final FlexboxLayout imageFlex;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BaseRatingBar star;

  @NonNull
  public final MyImageView thumbImg;

  /**
   * A nested binding built from the view found under toolbarLayout, not that view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityGoodsOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView desc, @NonNull MyEditText evaluateEdit, @NonNull MyTextView evaluateTv,
      @NonNull FlexboxLayout imageFlex, @NonNull MyTextView name, @NonNull ScrollView scrollView,
      @NonNull BaseRatingBar star, @NonNull MyImageView thumbImg,
      @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.desc = desc;
    this.evaluateEdit = evaluateEdit;
    this.evaluateTv = evaluateTv;
    this.imageFlex = imageFlex;
    this.name = name;
    this.scrollView = scrollView;
    this.star = star;
    this.thumbImg = thumbImg;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent still lets the inflater build layout
    // params that suit it, and attachment is done by the addView below.
    View root = inflater.inflate(R.layout.activity_goods_order_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this labeled block; any break skips to the code after it, where
    // id still holds the identifier that failed.
    missingId: {
      // Lookups run in this order and stop at the first absent view; if both star and thumb_img
      // are missing, id is left at R.id.star and only star is named in the error.
      id = R.id.desc;
      MyTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.evaluate_edit;
      MyEditText evaluateEdit = ViewBindings.findChildViewById(rootView, id);
      if (evaluateEdit == null) {
        break missingId;
      }

      id = R.id.evaluate_tv;
      MyTextView evaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTv == null) {
        break missingId;
      }

      id = R.id.image_flex;
      FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
      if (imageFlex == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star;
      BaseRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.thumb_img;
      MyImageView thumbImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar's root goes to CommonToolbarBinding.bind, which runs only after the
      // eight direct views were found.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityGoodsOrderEvaluateBinding((ConstraintLayout) rootView, desc, evaluateEdit,
          evaluateTv, imageFlex, name, scrollView, star, thumbImg, binding_toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the saved integer id back into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
