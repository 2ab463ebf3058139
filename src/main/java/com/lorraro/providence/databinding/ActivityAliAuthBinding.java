/*
 * Binds the activity_ali_auth layout to typed fields. Inflation feeds the root into bind, which
 * finds eight required children in a fixed order under the ConstraintLayout root and builds the
 * binding through the private constructor. The root itself is exposed twice, privately as rootView
 * for getRoot and publicly as rootview, and both point to the same object. Any absent child aborts
 * binding with an exception naming its ID.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAliAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView aliIdTv;

  @NonNull
  public final MyLinearLayout box1;

  @NonNull
  public final MyLinearLayout box2;

  @NonNull
  public final MyTextView btn1;

  @NonNull
  public final MyTextView btn2;

  @NonNull
  public final MyTextView nickName;

  /**
   * Same object as rootView. It is set from the root, not searched for.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final MyTextView topTv;

  @NonNull
  public final MyImageView userHead;

  private ActivityAliAuthBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView aliIdTv,
      @NonNull MyLinearLayout box1, @NonNull MyLinearLayout box2, @NonNull MyTextView btn1,
      @NonNull MyTextView btn2, @NonNull MyTextView nickName, @NonNull ConstraintLayout rootview,
      @NonNull MyTextView topTv, @NonNull MyImageView userHead) {
    this.rootView = rootView;
    this.aliIdTv = aliIdTv;
    this.box1 = box1;
    this.box2 = box2;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.nickName = nickName;
    this.rootview = rootview;
    this.topTv = topTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_ali_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliAuthBinding bind(@NonNull View rootView) {
    int id;
    // Id is reassigned before every search so that a break leaves it on the failing ID. With box2
    // missing, id ends as R.id.box2 and the lookups from btn1 onward are skipped.
    missingId: {
      id = R.id.aliIdTv;
      MyTextView aliIdTv = ViewBindings.findChildViewById(rootView, id);
      if (aliIdTv == null) {
        break missingId;
      }

      id = R.id.box1;
      MyLinearLayout box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      MyLinearLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.btn1;
      MyTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MyTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it needs no null check. If the
      // root is not a ConstraintLayout, this cast throws a ClassCastException before top_tv is
      // checked.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.top_tv;
      MyTextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.user_head;
      MyImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Passes the root twice, once for getRoot and once for the public rootview field.
      return new ActivityAliAuthBinding((ConstraintLayout) rootView, aliIdTv, box1, box2, btn1,
          btn2, nickName, rootview, topTv, userHead);
    }
    // The message carries the full resource name of the missing view, such as
    // com.lorraro.providence:id/top_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
