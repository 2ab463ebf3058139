/*
 * Binds the store_item_view_open_luck_list layout, a ConstraintLayout root holding content, img,
 * pay_num, tv_price_now and tv_price_original. The inflate overloads build the tree and delegate
 * to bind. bind checks the five ids in turn and constructs the binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class StoreItemViewOpenLuckListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final RatioImageView img;

  @NonNull
  public final MyTextView payNum;

  @NonNull
  public final MyTextView tvPriceNow;

  @NonNull
  public final MyTextView tvPriceOriginal;

  private StoreItemViewOpenLuckListBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView content,
      @NonNull RatioImageView img, @NonNull MyTextView payNum, @NonNull MyTextView tvPriceNow,
      @NonNull MyTextView tvPriceOriginal) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.payNum = payNum;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemViewOpenLuckListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemViewOpenLuckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching is done through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_view_open_luck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order content, img, pay_num, tv_price_now, tv_price_original decides which id is
   * reported. Example: if both pay_num and tv_price_now are missing, the message names pay_num,
   * because the search stops at the first gap and never checks the later ids.
   */
  @NonNull
  public static StoreItemViewOpenLuckListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      // RatioImageView is a specific subclass, so a plain image view under R.id.img fails the
      // implicit cast with ClassCastException rather than returning null.
      RatioImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pay_num;
      MyTextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      MyTextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      MyTextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      return new StoreItemViewOpenLuckListBinding((ConstraintLayout) rootView, content, img, payNum,
          tvPriceNow, tvPriceOriginal);
    }
    // id still holds the value of the failing lookup, because each assignment comes right before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
