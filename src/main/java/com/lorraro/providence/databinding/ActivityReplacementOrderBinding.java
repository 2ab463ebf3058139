/*
 * Wraps the view tree of the activity_replacement_order layout in an object whose public final
 * fields give typed access to ten child views and the root ConstraintLayout. Either inflate
 * overload builds the tree from that layout and passes its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up every child by id in a fixed order
 * and builds an instance only when all of them are found, so each field is non-null for the life
 * of the object.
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
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityReplacementOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MyEditText customPrice;

  @NonNull
  public final MyFrameLayout customPriceLayout;

  @NonNull
  public final MyTextView displayPrice;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyLinearLayout layout;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView product;

  /**
   * Private, so bind is the only way to get an instance, and it passes views it has already
   * checked to be non-null.
   */
  private ActivityReplacementOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull ConstraintLayout contentLayout,
      @NonNull MyEditText customPrice, @NonNull MyFrameLayout customPriceLayout,
      @NonNull MyTextView displayPrice, @NonNull MyEditText editText, @NonNull MyTextView enter,
      @NonNull MyLinearLayout layout, @NonNull MyTextView name, @NonNull MyTextView product) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.customPrice = customPrice;
    this.customPriceLayout = customPriceLayout;
    this.displayPrice = displayPrice;
    this.editText = editText;
    this.enter = enter;
    this.layout = layout;
    this.name = name;
    this.product = product;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for when the layout is not placed under a parent: the parent is null and nothing is
   * attached.
   */
  @NonNull
  public static ActivityReplacementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so that inflate returns the layout's own root
    // rather than parent, which is what bind needs. parent still lets the inflater build matching
    // LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_replacement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // throw below with id still holding the missing view's id. For example, if avatar is found but
    // content_layout is not, id is left at R.id.content_layout, and only that first missing view
    // is reported.
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.custom_price;
      MyEditText customPrice = ViewBindings.findChildViewById(rootView, id);
      if (customPrice == null) {
        break missingId;
      }

      id = R.id.custom_price_layout;
      MyFrameLayout customPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPriceLayout == null) {
        break missingId;
      }

      id = R.id.display_price;
      MyTextView displayPrice = ViewBindings.findChildViewById(rootView, id);
      if (displayPrice == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.layout;
      MyLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.product;
      MyTextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException after all ten lookups have succeeded.
      return new ActivityReplacementOrderBinding((ConstraintLayout) rootView, avatar, contentLayout,
          customPrice, customPriceLayout, displayPrice, editText, enter, layout, name, product);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view, such as one ending in id/content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
