/*
 * Holds typed references to the seventeen views of the master_top_view_epoxy layout so callers
 * read them as fields instead of searching by id. inflate adds the layout's views straight into a
 * given parent and then hands that parent to bind. bind looks each child up by id in a fixed order
 * and passes them all to the private constructor. The binding therefore keeps the parent itself as
 * its root rather than a separate inflated view. Any one missing child makes bind throw, so a
 * returned binding always has every field set.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

import java.util.Objects;

public final class MasterTopViewEpoxyBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate it is the parent argument, so getRoot
   * returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout bottomTagLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardView cardLayout1;

  @NonNull
  public final MyTextView comeInTime;

  @NonNull
  public final MyImageView masterAvatar;

  @NonNull
  public final MyTextView nickName;

  @NonNull
  public final MyTextView pursueTime;

  @NonNull
  public final MyTextView rankName;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final MyTextView resume;

  @NonNull
  public final MyTextView score;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final FlexboxLayout tagLayoutTop;

  @NonNull
  public final MyImageView tianguan;

  @NonNull
  public final MyTextView topDds;

  @NonNull
  public final MyTextView topGzs;

  @NonNull
  public final MyTextView topPjhf;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   */
  private MasterTopViewEpoxyBinding(@NonNull View rootView,
      @NonNull FlexboxLayout bottomTagLayout, @NonNull LinearLayout cardLayout,
      @NonNull CardView cardLayout1, @NonNull MyTextView comeInTime,
      @NonNull MyImageView masterAvatar, @NonNull MyTextView nickName,
      @NonNull MyTextView pursueTime, @NonNull MyTextView rankName, @NonNull BaseRatingBar rating,
      @NonNull MyTextView resume, @NonNull MyTextView score, @NonNull LinearLayout tag,
      @NonNull FlexboxLayout tagLayoutTop, @NonNull MyImageView tianguan,
      @NonNull MyTextView topDds, @NonNull MyTextView topGzs, @NonNull MyTextView topPjhf) {
    this.rootView = rootView;
    this.bottomTagLayout = bottomTagLayout;
    this.cardLayout = cardLayout;
    this.cardLayout1 = cardLayout1;
    this.comeInTime = comeInTime;
    this.masterAvatar = masterAvatar;
    this.nickName = nickName;
    this.pursueTime = pursueTime;
    this.rankName = rankName;
    this.rating = rating;
    this.resume = resume;
    this.score = score;
    this.tag = tag;
    this.tagLayoutTop = tagLayoutTop;
    this.tianguan = tianguan;
    this.topDds = topDds;
    this.topGzs = topGzs;
    this.topPjhf = topPjhf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterTopViewEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate below attaches only when parent is non-null;
    // with null, the new views would belong to no container that bind could search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent. Its return value is ignored,
    // since the binding is built from parent rather than from the inflated view.
    inflater.inflate(R.layout.master_top_view_epoxy, parent);
    // bind searches all of parent, so ids must be unique within it for the fields to point at this
    // layout's views.
    return bind(parent);
  }

  @NonNull
  public static MasterTopViewEpoxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is declared outside the block and set before each lookup, so after a break it still holds
    // the id that failed, and the code after the block reads it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; with both cardLayout and
      // rating missing, for example, only R.id.cardLayout is reported.
      id = R.id.bottom_tag_layout;
      FlexboxLayout bottomTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTagLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout1;
      CardView cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.come_in_time;
      MyTextView comeInTime = ViewBindings.findChildViewById(rootView, id);
      if (comeInTime == null) {
        break missingId;
      }

      id = R.id.master_avatar;
      MyImageView masterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (masterAvatar == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pursue_time;
      MyTextView pursueTime = ViewBindings.findChildViewById(rootView, id);
      if (pursueTime == null) {
        break missingId;
      }

      id = R.id.rank_name;
      MyTextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rating;
      // The lookup only casts to BaseRatingBar, so a view with this id of another type fails with
      // a ClassCastException rather than a null.
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.resume;
      MyTextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.score;
      MyTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tag;
      LinearLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_layout_top;
      FlexboxLayout tagLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutTop == null) {
        break missingId;
      }

      id = R.id.tianguan;
      MyImageView tianguan = ViewBindings.findChildViewById(rootView, id);
      if (tianguan == null) {
        break missingId;
      }

      id = R.id.top_dds;
      MyTextView topDds = ViewBindings.findChildViewById(rootView, id);
      if (topDds == null) {
        break missingId;
      }

      id = R.id.top_gzs;
      MyTextView topGzs = ViewBindings.findChildViewById(rootView, id);
      if (topGzs == null) {
        break missingId;
      }

      id = R.id.top_pjhf;
      MyTextView topPjhf = ViewBindings.findChildViewById(rootView, id);
      if (topPjhf == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed uncast because the
      // root field's type is plain View.
      return new MasterTopViewEpoxyBinding(rootView, bottomTagLayout, cardLayout, cardLayout1,
          comeInTime, masterAvatar, nickName, pursueTime, rankName, rating, resume, score, tag,
          tagLayoutTop, tianguan, topDds, topGzs, topPjhf);
    }
    // getResourceName returns the "package:id/entry" form, for example
    // "com.lorraro.providence:id/top_pjhf" if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the resource name rather than the raw int keeps the message readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
