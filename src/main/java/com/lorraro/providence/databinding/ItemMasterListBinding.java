/*
 * Holds direct references to every view of the master-list row layout, so callers can reach them
 * without repeated lookups. Both inflate methods build the layout and pass its root to bind. bind
 * finds sixteen child views by id in a fixed order and stores them, with the root, in a new
 * instance whose fields never change. If any child is missing, binding stops with an exception
 * that names that child's resource, so a returned instance has every field non-null. Callers then
 * read the public final fields and call getRoot to place the row on screen.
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

/**
 * 师傅列表item
 */
public final class ItemMasterListBinding implements ViewBinding {
  /**
   * Root of the row, typed as ConstraintLayout because bind casts the passed view to that type; it
   * is reached only through getRoot.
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

  /**
   * A plain View rather than one of the custom widgets, so only base View methods are available
   * without a cast.
   */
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
   * Private, so instances come only from bind, which has already confirmed that each argument
   * exists; the constructor just stores the references and checks nothing itself.
   */
  private ItemMasterListBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView avatar,
      @NonNull MyTextView busy, @NonNull MyTextView content, @NonNull MyTextView dd,
      @NonNull MyTextView gz, @NonNull MyTextView hfsj, @NonNull MyTextView level,
      @NonNull View line, @NonNull MyTextView name, @NonNull MyTextView newOPrice,
      @NonNull MyTextView newTag, @NonNull MyTextView price, @NonNull BaseRatingBar rating,
      @NonNull MyTextView score, @NonNull FlexboxLayout tagLayout,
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

  /**
   * With no parent, the inflater does not turn the root's XML layout attributes into LayoutParams,
   * and the view stays detached until the caller adds it to a container.
   */
  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; a non-null parent still
    // lets the inflater build LayoutParams that match it.
    View root = inflater.inflate(R.layout.item_master_list, parent, false);
    // attachToParent true requires a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated, for example one being reused in a list; rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemMasterListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and reaching the
    // return means all sixteen lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if avatar and busy
      // exist but content does not, id is left at R.id.content and only content is reported, even
      // if later views are also missing.
      id = R.id.avatar;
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

      // The lookups above never check the root's own type; this cast is the only point where a
      // non-ConstraintLayout root is rejected.
      return new ItemMasterListBinding((ConstraintLayout) rootView, avatar, busy, content, dd, gz,
          hfsj, level, line, name, newOPrice, newTag, price, rating, score, tagLayout, tempLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
