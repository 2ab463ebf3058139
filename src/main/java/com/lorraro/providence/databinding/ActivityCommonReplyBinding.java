/*
 * Binds the activity_common_reply layout, whose text fields, rating bars, edit field and custom
 * containers are exposed as typed fields. The inflate overloads create the tree and pass it to
 * bind, which resolves the children one at a time in a fixed order. A missing child aborts with an
 * exception naming its id, so callers never get a holder with a null field. The root is exposed
 * twice, once through getRoot and once as the root field.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityCommonReplyBinding implements ViewBinding {
  /**
   * Same object as the root field; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView address;

  @NonNull
  public final MyTextView birthday;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView contentNum;

  @NonNull
  public final MyTextView dpName;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyFrameLayout masterReply;

  @NonNull
  public final MyTextView masterReplyTv;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final MyLinearLayout privateLayout;

  @NonNull
  public final BaseRatingBar qualityStar;

  @NonNull
  public final MyEditText replyEdit;

  @NonNull
  public final BaseRatingBar replySpeedStar;

  @NonNull
  public final FrameLayout replyUserLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is always identical to
   * getRoot and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BaseRatingBar serviceAttitudeStar;

  @NonNull
  public final MyTextView sex;

  /**
   * Typed as MyFrameLayout in this layout, so only MyFrameLayout methods are available through it,
   * unlike the same-named field in other bindings.
   */
  @NonNull
  public final MyFrameLayout smartRefreshLayout;

  /**
   * v1, v2 and v3 are distinct children, each found by its own id and each required.
   */
  @NonNull
  public final MyLinearLayout v1;

  @NonNull
  public final MyLinearLayout v2;

  @NonNull
  public final MyLinearLayout v3;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityCommonReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView address, @NonNull MyTextView birthday, @NonNull MyTextView content,
      @NonNull MyTextView contentNum, @NonNull MyTextView dpName, @NonNull MyTextView enter,
      @NonNull MyFrameLayout masterReply, @NonNull MyTextView masterReplyTv,
      @NonNull MyTextView name, @NonNull MyTextView num, @NonNull MyLinearLayout privateLayout,
      @NonNull BaseRatingBar qualityStar, @NonNull MyEditText replyEdit,
      @NonNull BaseRatingBar replySpeedStar, @NonNull FrameLayout replyUserLayout,
      @NonNull ConstraintLayout root, @NonNull ScrollView scrollView,
      @NonNull BaseRatingBar serviceAttitudeStar, @NonNull MyTextView sex,
      @NonNull MyFrameLayout smartRefreshLayout, @NonNull MyLinearLayout v1,
      @NonNull MyLinearLayout v2, @NonNull MyLinearLayout v3) {
    this.rootView = rootView;
    this.address = address;
    this.birthday = birthday;
    this.content = content;
    this.contentNum = contentNum;
    this.dpName = dpName;
    this.enter = enter;
    this.masterReply = masterReply;
    this.masterReplyTv = masterReplyTv;
    this.name = name;
    this.num = num;
    this.privateLayout = privateLayout;
    this.qualityStar = qualityStar;
    this.replyEdit = replyEdit;
    this.replySpeedStar = replySpeedStar;
    this.replyUserLayout = replyUserLayout;
    this.root = root;
    this.scrollView = scrollView;
    this.serviceAttitudeStar = serviceAttitudeStar;
    this.sex = sex;
    this.smartRefreshLayout = smartRefreshLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_reply, parent, false);
    if (attachToParent) {
      // Attaching only after inflating keeps the inflater from returning the parent instead of the
      // new root, so bind still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each of the 22 lookups bail out with one break instead of a throw at
    // each step, sharing the single throw after the block.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so this assignment casts; a child with this id but another
      // type throws ClassCastException instead of taking the break.
      MyTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthday;
      MyTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_num;
      MyTextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.dp_name;
      MyTextView dpName = ViewBindings.findChildViewById(rootView, id);
      if (dpName == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.master_reply;
      MyFrameLayout masterReply = ViewBindings.findChildViewById(rootView, id);
      if (masterReply == null) {
        break missingId;
      }

      id = R.id.master_reply_tv;
      MyTextView masterReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (masterReplyTv == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.private_layout;
      MyLinearLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLayout == null) {
        break missingId;
      }

      id = R.id.quality_star;
      BaseRatingBar qualityStar = ViewBindings.findChildViewById(rootView, id);
      if (qualityStar == null) {
        break missingId;
      }

      id = R.id.reply_edit;
      // The reply edit field is required like the display fields; a layout variant without it
      // makes bind throw.
      MyEditText replyEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyEdit == null) {
        break missingId;
      }

      id = R.id.reply_speed_star;
      BaseRatingBar replySpeedStar = ViewBindings.findChildViewById(rootView, id);
      if (replySpeedStar == null) {
        break missingId;
      }

      id = R.id.reply_user_layout;
      FrameLayout replyUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyUserLayout == null) {
        break missingId;
      }

      // Cast rather than lookup, with no break, so it cannot reach the missing-id path; a root
      // that is not a ConstraintLayout throws ClassCastException here, before scrollView is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups continue after the root cast in the same ordered, stop-at-first-missing way.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_attitude_star;
      BaseRatingBar serviceAttitudeStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAttitudeStar == null) {
        break missingId;
      }

      id = R.id.sex;
      MyTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      MyFrameLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      MyLinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      MyLinearLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      MyLinearLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up pointing at one
      // view.
      return new ActivityCommonReplyBinding((ConstraintLayout) rootView, address, birthday, content,
          contentNum, dpName, enter, masterReply, masterReplyTv, name, num, privateLayout, qualityStar,
          replyEdit, replySpeedStar, replyUserLayout, root, scrollView, serviceAttitudeStar, sex,
          smartRefreshLayout, v1, v2, v3);
    }
    // Only one missing view is reported per call, whichever comes first in the lookup order; for
    // example, if both sex and v2 are absent the message names sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
