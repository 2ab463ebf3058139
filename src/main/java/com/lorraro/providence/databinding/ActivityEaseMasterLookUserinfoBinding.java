/*
 * Holds typed references to the views of the activity_ease_master_look_userinfo layout so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind looks up 25
 * required child views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The first view that cannot be found stops the
 * search and becomes a NullPointerException naming that view's resource id. Once built, the object
 * does not change, because every field is final and assigned once in the constructor.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityEaseMasterLookUserinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind refuses to build the
   * object when any lookup returns null.
   */
  @NonNull
  public final MyLinearLayout addOrEditRemarkLayout;

  @NonNull
  public final MyFrameLayout bottomLayout;

  @NonNull
  public final TextView btnChangeRemark;

  @NonNull
  public final MyTextView btnDeduce;

  @NonNull
  public final MyTextView btnEnter;

  @NonNull
  public final TextView cancelChangeRemark;

  @NonNull
  public final TextView changeRemarkName;

  @NonNull
  public final TextView confirmRemark;

  @NonNull
  public final MyTextView dpName;

  @NonNull
  public final MyEditText edRemarkContent;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final MyLinearLayout historyOrderLayout;

  @NonNull
  public final MyFrameLayout historyOrderTitle;

  @NonNull
  public final MyTextView nickName;

  @NonNull
  public final MyTextView nickName2;

  @NonNull
  public final TextView remarkHistoryContent;

  @NonNull
  public final MyLinearLayout remarkHistoryLayout;

  @NonNull
  public final MyFrameLayout remarkTitleLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView topContent;

  @NonNull
  public final MyTextView tvAddress;

  @NonNull
  public final MyTextView tvBirthday;

  @NonNull
  public final MyTextView tvSex;

  @NonNull
  public final MyTextView typeName;

  @NonNull
  public final MyImageView userPhoto;

  /**
   * Receives the root plus each looked-up view in the order bind passes them; it only stores them
   * and checks nothing, so the non-null guarantee rests entirely on bind.
   */
  private ActivityEaseMasterLookUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout addOrEditRemarkLayout, @NonNull MyFrameLayout bottomLayout,
      @NonNull TextView btnChangeRemark, @NonNull MyTextView btnDeduce,
      @NonNull MyTextView btnEnter, @NonNull TextView cancelChangeRemark,
      @NonNull TextView changeRemarkName, @NonNull TextView confirmRemark,
      @NonNull MyTextView dpName, @NonNull MyEditText edRemarkContent,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull MyLinearLayout historyOrderLayout,
      @NonNull MyFrameLayout historyOrderTitle, @NonNull MyTextView nickName,
      @NonNull MyTextView nickName2, @NonNull TextView remarkHistoryContent,
      @NonNull MyLinearLayout remarkHistoryLayout, @NonNull MyFrameLayout remarkTitleLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MyTextView topContent,
      @NonNull MyTextView tvAddress, @NonNull MyTextView tvBirthday, @NonNull MyTextView tvSex,
      @NonNull MyTextView typeName, @NonNull MyImageView userPhoto) {
    this.rootView = rootView;
    this.addOrEditRemarkLayout = addOrEditRemarkLayout;
    this.bottomLayout = bottomLayout;
    this.btnChangeRemark = btnChangeRemark;
    this.btnDeduce = btnDeduce;
    this.btnEnter = btnEnter;
    this.cancelChangeRemark = cancelChangeRemark;
    this.changeRemarkName = changeRemarkName;
    this.confirmRemark = confirmRemark;
    this.dpName = dpName;
    this.edRemarkContent = edRemarkContent;
    this.flexBoxLayout = flexBoxLayout;
    this.historyOrderLayout = historyOrderLayout;
    this.historyOrderTitle = historyOrderTitle;
    this.nickName = nickName;
    this.nickName2 = nickName2;
    this.remarkHistoryContent = remarkHistoryContent;
    this.remarkHistoryLayout = remarkHistoryLayout;
    this.remarkTitleLayout = remarkTitleLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topContent = topContent;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvSex = tvSex;
    this.typeName = typeName;
    this.userPhoto = userPhoto;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use constraint-specific APIs without a
   * cast while still satisfying ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for use without a parent; it forwards parent as null and attachToParent as false, the
   * only combination that works with no parent.
   */
  @NonNull
  public static ActivityEaseMasterLookUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEaseMasterLookUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still gives the root layout params sized for that parent, and because attaching happens by
    // hand below, inflate returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_ease_master_look_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already-inflated view of this layout; rootView must be a ConstraintLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityEaseMasterLookUserinfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be reported below.
    int id;
    // The labelled block gives one shared error exit: each null lookup breaks out to the throw
    // after the block instead of repeating it 25 times, and success leaves only through the return
    // at its end.
    missingId: {
      // Each step assigns id before the lookup, and this order matters because a break must leave
      // id naming the missing view. For example, if btn_deduce is absent, id equals
      // R.id.btn_deduce at the break, and the message names that resource.
      id = R.id.addOrEditRemarkLayout;
      // The result's type comes from the assignment target, so a view with the right id but
      // another class fails here with ClassCastException, not with the missing-id message.
      MyLinearLayout addOrEditRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOrEditRemarkLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MyFrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnChangeRemark;
      TextView btnChangeRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRemark == null) {
        break missingId;
      }

      id = R.id.btn_deduce;
      MyTextView btnDeduce = ViewBindings.findChildViewById(rootView, id);
      if (btnDeduce == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      MyTextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.cancelChangeRemark;
      TextView cancelChangeRemark = ViewBindings.findChildViewById(rootView, id);
      if (cancelChangeRemark == null) {
        break missingId;
      }

      id = R.id.changeRemarkName;
      TextView changeRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (changeRemarkName == null) {
        break missingId;
      }

      id = R.id.confirmRemark;
      TextView confirmRemark = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemark == null) {
        break missingId;
      }

      id = R.id.dpName;
      MyTextView dpName = ViewBindings.findChildViewById(rootView, id);
      if (dpName == null) {
        break missingId;
      }

      id = R.id.edRemarkContent;
      MyEditText edRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkContent == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.history_order_layout;
      MyLinearLayout historyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderLayout == null) {
        break missingId;
      }

      id = R.id.history_order_title;
      MyFrameLayout historyOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderTitle == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickName2;
      MyTextView nickName2 = ViewBindings.findChildViewById(rootView, id);
      if (nickName2 == null) {
        break missingId;
      }

      id = R.id.remarkHistoryContent;
      TextView remarkHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (remarkHistoryContent == null) {
        break missingId;
      }

      id = R.id.remarkHistoryLayout;
      MyLinearLayout remarkHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkHistoryLayout == null) {
        break missingId;
      }

      id = R.id.remarkTitleLayout;
      MyFrameLayout remarkTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitleLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_content;
      MyTextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      MyTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      MyTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.typeName;
      MyTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, every local above is non-null. When several views
      // are missing, only the first in this sequence is reported.
      id = R.id.user_photo;
      MyImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast of rootView is checked only here, so
      // a root of another type fails after every lookup has passed.
      return new ActivityEaseMasterLookUserinfoBinding((ConstraintLayout) rootView,
          addOrEditRemarkLayout, bottomLayout, btnChangeRemark, btnDeduce, btnEnter,
          cancelChangeRemark, changeRemarkName, confirmRemark, dpName, edRemarkContent,
          flexBoxLayout, historyOrderLayout, historyOrderTitle, nickName, nickName2,
          remarkHistoryContent, remarkHistoryLayout, remarkTitleLayout, smartRefreshLayout,
          topContent, tvAddress, tvBirthday, tvSex, typeName, userPhoto);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message; it throws Resources.NotFoundException itself if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise that bind and both inflate
    // overloads make to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
