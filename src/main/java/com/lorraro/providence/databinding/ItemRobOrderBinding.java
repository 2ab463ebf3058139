/*
 * Wraps the item_rob_order layout, rooted at a ConstraintLayout, exposing one image view and five
 * text views as final fields. The inflate overloads produce the root view and pass it to bind.
 * bind searches for each child in turn and either constructs the holder or throws naming the first
 * missing ID. The constructor is private, so inflate and bind are the only ways to obtain an
 * instance.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemRobOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView nickname;

  @NonNull
  public final MyTextView nowRob;

  @NonNull
  public final MyTextView robCount;

  @NonNull
  public final MyTextView tv1;

  @NonNull
  public final MyTextView tv2;

  private ItemRobOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView avatar,
      @NonNull MyTextView nickname, @NonNull MyTextView nowRob, @NonNull MyTextView robCount,
      @NonNull MyTextView tv1, @NonNull MyTextView tv2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.nowRob = nowRob;
    this.robCount = robCount;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's XML layout attributes be honoured while keeping the
    // returned view the root itself. The optional addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rob_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // All six lookups share one exit through this label. For example, if nickname is missing, the
    // break leaves id equal to R.id.nickname, so nowRob, robCount and the rest are never searched
    // and the message names nickname.
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.now_rob;
      MyTextView nowRob = ViewBindings.findChildViewById(rootView, id);
      if (nowRob == null) {
        break missingId;
      }

      id = R.id.rob_count;
      MyTextView robCount = ViewBindings.findChildViewById(rootView, id);
      if (robCount == null) {
        break missingId;
      }

      id = R.id.tv1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MyTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ItemRobOrderBinding((ConstraintLayout) rootView, avatar, nickname, nowRob,
          robCount, tv1, tv2);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
