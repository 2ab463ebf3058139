/*
 * Binds one inflated goods-review row: a ConstraintLayout root with the reviewer avatar and name,
 * review text, time, a rating bar from the willy ratingbar library and a Flexbox container for
 * review images. Both inflate overloads delegate to bind, which resolves the six children in field
 * order before building the binding. Any missing child stops bind with an exception naming its
 * resource, so each field of a returned binding points at a real view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemViewGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView itemViewGoodsEvaluateContent;

  @NonNull
  public final MyImageView itemViewGoodsEvaluateHead;

  /**
   * FlexboxLayout container that wraps its children across lines; the binding holds only the
   * container, not any images placed in it.
   */
  @NonNull
  public final FlexboxLayout itemViewGoodsEvaluateImgRoot;

  @NonNull
  public final MyTextView itemViewGoodsEvaluateName;

  /**
   * Typed as the library's BaseRatingBar, so the layout may use that class or any subclass under
   * this id.
   */
  @NonNull
  public final BaseRatingBar itemViewGoodsEvaluateRating;

  @NonNull
  public final MyTextView itemViewGoodsEvaluateTime;

  /**
   * Private; instances come only from bind, after all six lookups have returned non-null views.
   */
  private ItemViewGoodsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView itemViewGoodsEvaluateContent,
      @NonNull MyImageView itemViewGoodsEvaluateHead,
      @NonNull FlexboxLayout itemViewGoodsEvaluateImgRoot,
      @NonNull MyTextView itemViewGoodsEvaluateName,
      @NonNull BaseRatingBar itemViewGoodsEvaluateRating,
      @NonNull MyTextView itemViewGoodsEvaluateTime) {
    this.rootView = rootView;
    this.itemViewGoodsEvaluateContent = itemViewGoodsEvaluateContent;
    this.itemViewGoodsEvaluateHead = itemViewGoodsEvaluateHead;
    this.itemViewGoodsEvaluateImgRoot = itemViewGoodsEvaluateImgRoot;
    this.itemViewGoodsEvaluateName = itemViewGoodsEvaluateName;
    this.itemViewGoodsEvaluateRating = itemViewGoodsEvaluateRating;
    this.itemViewGoodsEvaluateTime = itemViewGoodsEvaluateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller supplies placement and layout
    // params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root that bind expects; the parent, when
    // given, only shapes layout params until addView runs, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.item_view_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGoodsEvaluateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.item_view_goods_evaluate_content;
      MyTextView itemViewGoodsEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoodsEvaluateContent == null) {
        break missingId;
      }

      id = R.id.item_view_goods_evaluate_head;
      MyImageView itemViewGoodsEvaluateHead = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoodsEvaluateHead == null) {
        break missingId;
      }

      id = R.id.item_view_goods_evaluate_img_root;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking to the missing-view error.
      FlexboxLayout itemViewGoodsEvaluateImgRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoodsEvaluateImgRoot == null) {
        break missingId;
      }

      id = R.id.item_view_goods_evaluate_name;
      MyTextView itemViewGoodsEvaluateName = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoodsEvaluateName == null) {
        break missingId;
      }

      id = R.id.item_view_goods_evaluate_rating;
      // As above, the assignment casts to BaseRatingBar, so the view under this id must be that
      // class or a subclass of it.
      BaseRatingBar itemViewGoodsEvaluateRating = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoodsEvaluateRating == null) {
        break missingId;
      }

      id = R.id.item_view_goods_evaluate_time;
      MyTextView itemViewGoodsEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemViewGoodsEvaluateTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root type
      // throws ClassCastException only after all six children were found.
      return new ItemViewGoodsEvaluateBinding((ConstraintLayout) rootView,
          itemViewGoodsEvaluateContent, itemViewGoodsEvaluateHead, itemViewGoodsEvaluateImgRoot,
          itemViewGoodsEvaluateName, itemViewGoodsEvaluateRating, itemViewGoodsEvaluateTime);
    }
    // Reached only through a break; if the rating bar is the first lookup to fail, the message
    // carries the full resource name of item_view_goods_evaluate_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
