/*
 * Wraps the view tree of the activity_order_detail layout, holding its root ConstraintLayout and
 * one typed reference for each child view callers work with. Both inflate overloads inflate that
 * layout and pass the new root to bind, which is also public for a root that was inflated some
 * other way. bind looks up every required child by resource id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. Otherwise it hands all the
 * references to the private constructor, and the resulting object only reads them, since every
 * field is final and set once.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyScrollView;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts its argument to ConstraintLayout
   * to fill this, so a layout with any other root type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a child view that bind found under the R.id with the matching stem
   * (address under R.id.address, alertTop under R.id.alert_top); once an instance exists none of
   * them is null, so callers may use them without checks.
   */
  @NonNull
  public final MyTextView address;

  @NonNull
  public final MyTextView alertTop;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView birthday;

  @NonNull
  public final MyLinearLayout bottomAllLayout;

  @NonNull
  public final MyTextView busy;

  /**
   * Held as plain View, so bind accepts any view class under R.id.close_hb; the same holds for
   * line and shareHb, whose checks fail only when no view with that id exists.
   */
  @NonNull
  public final View closeHb;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final MyImageView commonImgBack;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView dd;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final MyTextView gz;

  @NonNull
  public final RatioImageView hbBg;

  @NonNull
  public final MyImageView hbIcon;

  @NonNull
  public final MyFrameLayout hbLayout;

  @NonNull
  public final MyTextView hfsj;

  @NonNull
  public final MyTextView level;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView masterContent;

  @NonNull
  public final ConstraintLayout masterLayoutMain;

  @NonNull
  public final MyFrameLayout masterLayoutTop;

  @NonNull
  public final MyFrameLayout masterReply;

  @NonNull
  public final MyTextView masterReplyTv;

  @NonNull
  public final MyFrameLayout moreBtn;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView newTag;

  @NonNull
  public final MyTextView nickName;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final MyFrameLayout orderServiceProject;

  @NonNull
  public final TextView price;

  @NonNull
  public final MyLinearLayout privateLayout;

  @NonNull
  public final TextView project;

  /**
   * Typed as the rating library's BaseRatingBar, so the view under R.id.rating must be that class
   * or a subclass, or bind fails with a ClassCastException before its null check runs.
   */
  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final MyLinearLayout reviewLayout;

  @NonNull
  public final MyTextView score;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView sex;

  @NonNull
  public final View shareHb;

  @NonNull
  public final MyLinearLayout statusLayout;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyImageView tempJiao;

  @NonNull
  public final MyLinearLayout tempLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final MyImageView userPhoto;

  @NonNull
  public final MyTextView userReview;

  @NonNull
  public final FlexboxLayout xiaoji;

  @NonNull
  public final TextView yhPrice;

  @NonNull
  public final TextView yhTemp;

  @NonNull
  public final MyTextView zsButton;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * passed its null check; the parameter order must match the argument order of the call at the
   * end of bind, since many parameters share a type and a swapped pair would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView address, @NonNull MyTextView alertTop, @NonNull TextView amount,
      @NonNull MyImageView avatar, @NonNull MyTextView birthday,
      @NonNull MyLinearLayout bottomAllLayout, @NonNull MyTextView busy, @NonNull View closeHb,
      @NonNull FrameLayout commonBack, @NonNull MyImageView commonImgBack,
      @NonNull MyTextView content, @NonNull MyTextView dd, @NonNull MyTextView description,
      @NonNull MyTextView gz, @NonNull RatioImageView hbBg, @NonNull MyImageView hbIcon,
      @NonNull MyFrameLayout hbLayout, @NonNull MyTextView hfsj, @NonNull MyTextView level,
      @NonNull View line, @NonNull MyTextView masterContent,
      @NonNull ConstraintLayout masterLayoutMain, @NonNull MyFrameLayout masterLayoutTop,
      @NonNull MyFrameLayout masterReply, @NonNull MyTextView masterReplyTv,
      @NonNull MyFrameLayout moreBtn, @NonNull MyTextView name, @NonNull MyTextView newTag,
      @NonNull MyTextView nickName, @NonNull MyTextView num, @NonNull TextView orderId,
      @NonNull MyFrameLayout orderServiceProject, @NonNull TextView price,
      @NonNull MyLinearLayout privateLayout, @NonNull TextView project,
      @NonNull BaseRatingBar rating, @NonNull MyLinearLayout reviewLayout,
      @NonNull MyTextView score, @NonNull MyScrollView scrollView, @NonNull MyTextView sex,
      @NonNull View shareHb, @NonNull MyLinearLayout statusLayout, @NonNull MyTextView statusText,
      @NonNull FlexboxLayout tagLayout, @NonNull MyImageView tempJiao,
      @NonNull MyLinearLayout tempLayout, @NonNull TextView time, @NonNull RelativeLayout topLayout,
      @NonNull MyImageView userPhoto, @NonNull MyTextView userReview,
      @NonNull FlexboxLayout xiaoji, @NonNull TextView yhPrice, @NonNull TextView yhTemp,
      @NonNull MyTextView zsButton) {
    // Stores each reference as passed; nothing is looked up again here, so the fields point at the
    // very views inside the tree under rootView.
    this.rootView = rootView;
    this.address = address;
    this.alertTop = alertTop;
    this.amount = amount;
    this.avatar = avatar;
    this.birthday = birthday;
    this.bottomAllLayout = bottomAllLayout;
    this.busy = busy;
    this.closeHb = closeHb;
    this.commonBack = commonBack;
    this.commonImgBack = commonImgBack;
    this.content = content;
    this.dd = dd;
    this.description = description;
    this.gz = gz;
    this.hbBg = hbBg;
    this.hbIcon = hbIcon;
    this.hbLayout = hbLayout;
    this.hfsj = hfsj;
    this.level = level;
    this.line = line;
    this.masterContent = masterContent;
    this.masterLayoutMain = masterLayoutMain;
    this.masterLayoutTop = masterLayoutTop;
    this.masterReply = masterReply;
    this.masterReplyTv = masterReplyTv;
    this.moreBtn = moreBtn;
    this.name = name;
    this.newTag = newTag;
    this.nickName = nickName;
    this.num = num;
    this.orderId = orderId;
    this.orderServiceProject = orderServiceProject;
    this.price = price;
    this.privateLayout = privateLayout;
    this.project = project;
    this.rating = rating;
    this.reviewLayout = reviewLayout;
    this.score = score;
    this.scrollView = scrollView;
    this.sex = sex;
    this.shareHb = shareHb;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.tagLayout = tagLayout;
    this.tempJiao = tempJiao;
    this.tempLayout = tempLayout;
    this.time = time;
    this.topLayout = topLayout;
    this.userPhoto = userPhoto;
    this.userReview = userReview;
    this.xiaoji = xiaoji;
    this.yhPrice = yhPrice;
    this.yhTemp = yhTemp;
    this.zsButton = zsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the view to hand to setContentView or to add elsewhere.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the layout file
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent only supplies
    // layout params here and the adding happens in the next step.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failed resource; the return at its end is the only way out that skips the throw.
    missingId: {
      // id is set before each lookup so that whichever check breaks, the code after the block
      // names that exact view; for example, if address and alert_top are found but amount is not,
      // id still equals R.id.amount when the block is left.
      id = R.id.address;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type on assignment, so a view under this id of an incompatible class throws
      // ClassCastException here rather than reaching the null check.
      MyTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert_top;
      MyTextView alertTop = ViewBindings.findChildViewById(rootView, id);
      if (alertTop == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in that order is reported; if both amount and zs_button are absent, the message
      // names amount and zs_button is never looked up.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      MyTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bottom_all_layout;
      MyLinearLayout bottomAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAllLayout == null) {
        break missingId;
      }

      id = R.id.busy;
      MyTextView busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.close_hb;
      View closeHb = ViewBindings.findChildViewById(rootView, id);
      if (closeHb == null) {
        break missingId;
      }

      id = R.id.commonBack;
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.commonImgBack;
      MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
      if (commonImgBack == null) {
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

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gz;
      MyTextView gz = ViewBindings.findChildViewById(rootView, id);
      if (gz == null) {
        break missingId;
      }

      id = R.id.hb_bg;
      RatioImageView hbBg = ViewBindings.findChildViewById(rootView, id);
      if (hbBg == null) {
        break missingId;
      }

      id = R.id.hb_icon;
      MyImageView hbIcon = ViewBindings.findChildViewById(rootView, id);
      if (hbIcon == null) {
        break missingId;
      }

      id = R.id.hb_layout;
      MyFrameLayout hbLayout = ViewBindings.findChildViewById(rootView, id);
      if (hbLayout == null) {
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

      id = R.id.master_content;
      MyTextView masterContent = ViewBindings.findChildViewById(rootView, id);
      if (masterContent == null) {
        break missingId;
      }

      // A second ConstraintLayout, nested inside the tree and distinct from the root, found and
      // checked the same way as every other child.
      id = R.id.master_layout_main;
      ConstraintLayout masterLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (masterLayoutMain == null) {
        break missingId;
      }

      id = R.id.master_layout_top;
      MyFrameLayout masterLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (masterLayoutTop == null) {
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

      id = R.id.more_btn;
      MyFrameLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_tag;
      MyTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_service_project;
      MyFrameLayout orderServiceProject = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceProject == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.private_layout;
      MyLinearLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLayout == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.rating;
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review_layout;
      MyLinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.score;
      MyTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The scroll container is checked like any other child, and views nested inside it are still
      // reached by their own lookups because the search covers the whole subtree under rootView.
      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex;
      MyTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.share_hb;
      View shareHb = ViewBindings.findChildViewById(rootView, id);
      if (shareHb == null) {
        break missingId;
      }

      id = R.id.status_layout;
      MyLinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      MyTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.temp_jiao;
      MyImageView tempJiao = ViewBindings.findChildViewById(rootView, id);
      if (tempJiao == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      MyLinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_photo;
      MyImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_review;
      MyTextView userReview = ViewBindings.findChildViewById(rootView, id);
      if (userReview == null) {
        break missingId;
      }

      id = R.id.xiaoji;
      FlexboxLayout xiaoji = ViewBindings.findChildViewById(rootView, id);
      if (xiaoji == null) {
        break missingId;
      }

      id = R.id.yh_price;
      TextView yhPrice = ViewBindings.findChildViewById(rootView, id);
      if (yhPrice == null) {
        break missingId;
      }

      id = R.id.yh_temp;
      TextView yhTemp = ViewBindings.findChildViewById(rootView, id);
      if (yhTemp == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only once zs_button is found as well,
      // that is, after every check above has passed.
      id = R.id.zs_button;
      MyTextView zsButton = ViewBindings.findChildViewById(rootView, id);
      if (zsButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the arguments must follow
      // the constructor's parameter order one for one.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, address, alertTop, amount,
          avatar, birthday, bottomAllLayout, busy, closeHb, commonBack, commonImgBack, content, dd,
          description, gz, hbBg, hbIcon, hbLayout, hfsj, level, line, masterContent,
          masterLayoutMain, masterLayoutTop, masterReply, masterReplyTv, moreBtn, name, newTag,
          nickName, num, orderId, orderServiceProject, price, privateLayout, project, rating,
          reviewLayout, score, scrollView, sex, shareHb, statusLayout, statusText, tagLayout,
          tempJiao, tempLayout, time, topLayout, userPhoto, userReview, xiaoji, yhPrice, yhTemp,
          zsButton);
    }
    // Reached only through a break, with id holding the resource id of the first missing view;
    // getResourceName turns it into the full name in package:type/entry form, for example one
    // ending in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding, so no caller ever receives an instance with a null
    // field; the message carries the resource name looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
