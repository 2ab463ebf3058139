/*
 * Wraps a view tree inflated from the admin_only_item_master_list layout and exposes its sixteen
 * required children as typed final fields next to a ConstraintLayout root. Both inflate overloads
 * end in bind. A view the caller has already inflated can also go straight to bind. bind finds
 * every child by id and only then calls the private constructor, so a binding never exists with a
 * child missing. If any child is absent, bind throws instead of returning.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class AdminOnlyItemMasterListBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView busy;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView dd;

  @NonNull
  public final MyTextView gz;

  @NonNull
  public final MyTextView hfsj;

  @NonNull
  public final MyTextView level;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView newOPrice;

  @NonNull
  public final MyTextView newTag;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final MyTextView score;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyLinearLayout tempLayout;

  /**
   * Private, so every instance comes from bind, and every argument has already been checked
   * non-null there; the constructor only stores the references.
   */
  private AdminOnlyItemMasterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatar, @NonNull MyTextView busy, @NonNull MyTextView content,
      @NonNull MyTextView dd, @NonNull MyTextView gz, @NonNull MyTextView hfsj,
      @NonNull MyTextView level, @NonNull View line, @NonNull MyTextView name,
      @NonNull MyTextView newOPrice, @NonNull MyTextView newTag, @NonNull MyTextView price,
      @NonNull BaseRatingBar rating, @NonNull MyTextView score, @NonNull FlexboxLayout tagLayout,
      @NonNull MyLinearLayout tempLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.busy = busy;
    this.content = content;
    this.dd = dd;
    this.gz = gz;
    this.hfsj = hfsj;
    this.level = level;
    this.line = line;
    this.name = name;
    this.newOPrice = newOPrice;
    this.newTag = newTag;
    this.price = price;
    this.rating = rating;
    this.score = score;
    this.tagLayout = tagLayout;
    this.tempLayout = tempLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminOnlyItemMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the layout's root gets no LayoutParams from
    // a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminOnlyItemMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. A non-null parent still supplies LayoutParams for it, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.admin_only_item_master_list, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, it stays
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminOnlyItemMasterListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      // The checks run in this fixed order, so only the first missing child is reported. If busy
      // and score were both absent, the message would name busy, and score would never be searched
      // for.
      id = R.id.avatar;
      // findChildViewById looks only at the root's children and their descendants, never at the
      // root itself, and returns null when nothing matches.
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.busy;
      MyTextView busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dd;
      MyTextView dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.gz;
      MyTextView gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.hfsj;
      MyTextView hfsj = ViewBindings.findChildViewById(rootView, id);
      if (hfsj == null) {
        break missingId;
      }

      id = R.id.level;
      MyTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_o_price;
      MyTextView newOPrice = ViewBindings.findChildViewById(rootView, id);
      if (newOPrice == null) {
        break missingId;
      }

      id = R.id.new_tag;
      MyTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.score;
      MyTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      MyLinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error
      // below.
      return new AdminOnlyItemMasterListBinding((ConstraintLayout) rootView, avatar, busy, content,
          dd, gz, hfsj, level, line, name, newOPrice, newTag, price, rating, score, tagLayout,
          tempLayout);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.lorraro.providence:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this same exception, because inflate returns bind's
    // result without catching anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
