/*
 * Binds the view tree of R.layout.ease_admin_r_master_rece, finding nine descendants by id under a
 * LinearLayout root, including a FlexboxLayout, a BaseRatingBar and several custom views. Both
 * inflate overloads end in bind, which resolves the children in a fixed order. It either returns a
 * binding with every reference set or throws NullPointerException naming the first id it could not
 * find. Unlike EaseAdminRMasterSendBinding, this binding also requires a tempId RelativeLayout, so
 * a tree without it fails here.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseImageView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class EaseAdminRMasterReceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final MyTextView score;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final RelativeLayout tempId;

  @NonNull
  public final TextView timestamp;

  private EaseAdminRMasterReceBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView avatar, @NonNull ConstraintLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull MyTextView name, @NonNull BaseRatingBar rating,
      @NonNull MyTextView score, @NonNull FlexboxLayout tagLayout,
      @NonNull RelativeLayout tempId, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.name = name;
    this.rating = rating;
    this.score = score;
    this.tagLayout = tagLayout;
    this.tempId = tempId;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseAdminRMasterReceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied against any container,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseAdminRMasterReceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ease_admin_r_master_rece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseAdminRMasterReceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup overwrites id before searching, so when the block breaks, id holds exactly the
    // missing view. For example, with avatar present and bubble absent, the message names bubble.
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.tempId;
      RelativeLayout tempId = ViewBindings.findChildViewById(rootView, id);
      if (tempId == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // All nine views were found. The cast relies on the layout's root being a LinearLayout and
      // throws ClassCastException otherwise.
      return new EaseAdminRMasterReceBinding((LinearLayout) rootView, avatar, bubble, ivUserhead,
          name, rating, score, tagLayout, tempId, timestamp);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
