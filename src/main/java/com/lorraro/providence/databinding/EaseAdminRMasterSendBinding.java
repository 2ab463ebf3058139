/*
 * Binds the view tree of R.layout.ease_admin_r_master_send, finding eight descendants by id under
 * a LinearLayout root, including a FlexboxLayout, a BaseRatingBar and custom MyImageView,
 * MyTextView and EaseImageView views. Its members match EaseAdminRMasterReceBinding except that no
 * tempId view is looked up or required. Both inflate overloads end in bind, which either returns a
 * binding with all eight references set or throws NullPointerException naming the first absent id
 * in its lookup order.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class EaseAdminRMasterSendBinding implements ViewBinding {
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
  public final TextView timestamp;

  private EaseAdminRMasterSendBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView avatar, @NonNull ConstraintLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull MyTextView name, @NonNull BaseRatingBar rating,
      @NonNull MyTextView score, @NonNull FlexboxLayout tagLayout,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.name = name;
    this.rating = rating;
    this.score = score;
    this.tagLayout = tagLayout;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseAdminRMasterSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseAdminRMasterSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is decided by the flag below, not by the inflater, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.ease_admin_r_master_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseAdminRMasterSendBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run avatar, bubble, iv_userhead, name, rating, score, tag_layout, timestamp, and the
    // first null breaks out. For example, if name and score are both missing, only name is
    // reported.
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

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeed; a root of any type other than LinearLayout
      // fails this cast.
      return new EaseAdminRMasterSendBinding((LinearLayout) rootView, avatar, bubble, ivUserhead,
          name, rating, score, tagLayout, timestamp);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
