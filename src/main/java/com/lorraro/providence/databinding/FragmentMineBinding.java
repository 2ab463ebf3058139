/*
 * Turns an inflated fragment_mine layout, whose root is a SmartRefreshLayout, into one object with
 * typed final references to 43 of its descendant views. Callers either call inflate, which builds
 * the tree, optionally attaches it to a parent and then calls bind, or call bind directly on a
 * tree they already have. bind looks up every view by id in a fixed order and either builds the
 * instance through the private constructor or throws NullPointerException naming the first id it
 * could not find. The views themselves are neither read nor changed here.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MineItemView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyScrollView;
import com.lorraro.providence.view.MyTextView;

/**
 * All fields are final and set once in the private constructor, so an instance stays tied to the
 * one tree it was bound to; a newly inflated tree needs a new call to inflate or bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The tree's root as passed to bind, kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Every public field below is non-null on any instance, because bind reaches the constructor
   * only after each of its lookups has found a view, so callers need no null checks.
   */
  @NonNull
  public final MineItemView alipauAuthBtn;

  @NonNull
  public final MineItemView anewMasterIn;

  @NonNull
  public final MineItemView applyForLive;

  @NonNull
  public final MyTextView balance;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final MyImageView bgImage;

  @NonNull
  public final MineItemView bottomSet;

  @NonNull
  public final MyTextView collectNum;

  @NonNull
  public final MyTextView collectNumTemp;

  @NonNull
  public final MineItemView collectionAccountSet;

  @NonNull
  public final MineItemView fansItemView;

  @NonNull
  public final LinearLayout goneLayoutInAudit;

  /**
   * Typed as plain View, so bind accepts a view of any class under hw_line; code that needs a
   * particular subclass has to cast it itself.
   */
  @NonNull
  public final View hwLine;

  @NonNull
  public final MyImageView jt;

  @NonNull
  public final MineItemView masterBroker;

  @NonNull
  public final MineItemView masterIn;

  @NonNull
  public final MyImageView mineHead;

  @NonNull
  public final FrameLayout mineHeadLayout;

  @NonNull
  public final MyTextView mineNickName;

  @NonNull
  public final MyTextView mineOrderNum;

  @NonNull
  public final MyImageView mineSetting;

  @NonNull
  public final MyFrameLayout mineSp;

  @NonNull
  public final LinearLayout mineTopTag;

  @NonNull
  public final LinearLayout mineTopTagBottom;

  @NonNull
  public final MyTextView mineType;

  @NonNull
  public final MyFrameLayout mineWd;

  @NonNull
  public final MyFrameLayout mineZx;

  @NonNull
  public final MineItemView myClass;

  @NonNull
  public final MineItemView myMasterSay;

  @NonNull
  public final MineItemView myOrderHw;

  @NonNull
  public final MineItemView onLineReminder;

  @NonNull
  public final MyTextView resellerBalance;

  @NonNull
  public final MyTextView resellerBalanceTemp;

  @NonNull
  public final MineItemView robOrder;

  @NonNull
  public final View settingTemp;

  @NonNull
  public final MyImageView shareAd;

  @NonNull
  public final MyScrollView springScrollView;

  @NonNull
  public final MyLinearLayout threeMenuLayout;

  @NonNull
  public final MineItemView tjkItemView;

  @NonNull
  public final MyTextView yeTemp;

  @NonNull
  public final MineItemView yhqItemView;

  @NonNull
  public final MyTextView zaCoin;

  @NonNull
  public final MyTextView zaCoinTemp;

  /**
   * Private, so instances come only from bind; it stores the arguments as given and checks
   * nothing, relying on bind to pass only views it actually found.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MineItemView alipauAuthBtn, @NonNull MineItemView anewMasterIn,
      @NonNull MineItemView applyForLive, @NonNull MyTextView balance,
      @NonNull RelativeLayout bannerLayout, @NonNull MyImageView bgImage,
      @NonNull MineItemView bottomSet, @NonNull MyTextView collectNum,
      @NonNull MyTextView collectNumTemp, @NonNull MineItemView collectionAccountSet,
      @NonNull MineItemView fansItemView, @NonNull LinearLayout goneLayoutInAudit,
      @NonNull View hwLine, @NonNull MyImageView jt, @NonNull MineItemView masterBroker,
      @NonNull MineItemView masterIn, @NonNull MyImageView mineHead,
      @NonNull FrameLayout mineHeadLayout, @NonNull MyTextView mineNickName,
      @NonNull MyTextView mineOrderNum, @NonNull MyImageView mineSetting,
      @NonNull MyFrameLayout mineSp, @NonNull LinearLayout mineTopTag,
      @NonNull LinearLayout mineTopTagBottom, @NonNull MyTextView mineType,
      @NonNull MyFrameLayout mineWd, @NonNull MyFrameLayout mineZx,
      @NonNull MineItemView myClass, @NonNull MineItemView myMasterSay,
      @NonNull MineItemView myOrderHw, @NonNull MineItemView onLineReminder,
      @NonNull MyTextView resellerBalance, @NonNull MyTextView resellerBalanceTemp,
      @NonNull MineItemView robOrder, @NonNull View settingTemp, @NonNull MyImageView shareAd,
      @NonNull MyScrollView springScrollView, @NonNull MyLinearLayout threeMenuLayout,
      @NonNull MineItemView tjkItemView, @NonNull MyTextView yeTemp,
      @NonNull MineItemView yhqItemView, @NonNull MyTextView zaCoin,
      @NonNull MyTextView zaCoinTemp) {
    this.rootView = rootView;
    this.alipauAuthBtn = alipauAuthBtn;
    this.anewMasterIn = anewMasterIn;
    this.applyForLive = applyForLive;
    this.balance = balance;
    this.bannerLayout = bannerLayout;
    this.bgImage = bgImage;
    this.bottomSet = bottomSet;
    this.collectNum = collectNum;
    this.collectNumTemp = collectNumTemp;
    this.collectionAccountSet = collectionAccountSet;
    this.fansItemView = fansItemView;
    this.goneLayoutInAudit = goneLayoutInAudit;
    this.hwLine = hwLine;
    this.jt = jt;
    this.masterBroker = masterBroker;
    this.masterIn = masterIn;
    this.mineHead = mineHead;
    this.mineHeadLayout = mineHeadLayout;
    this.mineNickName = mineNickName;
    this.mineOrderNum = mineOrderNum;
    this.mineSetting = mineSetting;
    this.mineSp = mineSp;
    this.mineTopTag = mineTopTag;
    this.mineTopTagBottom = mineTopTagBottom;
    this.mineType = mineType;
    this.mineWd = mineWd;
    this.mineZx = mineZx;
    this.myClass = myClass;
    this.myMasterSay = myMasterSay;
    this.myOrderHw = myOrderHw;
    this.onLineReminder = onLineReminder;
    this.resellerBalance = resellerBalance;
    this.resellerBalanceTemp = resellerBalanceTemp;
    this.robOrder = robOrder;
    this.settingTemp = settingTemp;
    this.shareAd = shareAd;
    this.springScrollView = springScrollView;
    this.threeMenuLayout = threeMenuLayout;
    this.tjkItemView = tjkItemView;
    this.yeTemp = yeTemp;
    this.yhqItemView = yhqItemView;
    this.zaCoin = zaCoin;
    this.zaCoinTemp = zaCoinTemp;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same root object whose descendants bind searched, for the whole life of this
    // binding.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to be resolved against, and
    // the new tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent; the parent, when given, only supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching happens before bind, so the lookups run on the same tree whether or not it was
    // attached; addView puts the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a SmartRefreshLayout with all 43 ids somewhere beneath it; it
   * returns either a fully filled binding or throws, never a partly filled one.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives a break and still names the
    // view whose lookup failed.
    int id;
    // The labeled block gives every failed lookup one common exit: a break skips the return at its
    // end and lands on the error code after it, so all 43 checks share a single throw.
    missingId: {
      // Each step sets id before it searches, which keeps id equal to the id of the view currently
      // being looked for.
      id = R.id.alipau_auth_btn;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing there has this id; the found view is cast to the local's type,
      // so a view of another class under this id fails with ClassCastException here rather than
      // with the null path.
      MineItemView alipauAuthBtn = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and skips every lookup after it, so a single id is
      // reported even when several views are absent.
      if (alipauAuthBtn == null) {
        break missingId;
      }

      id = R.id.anew_master_in;
      MineItemView anewMasterIn = ViewBindings.findChildViewById(rootView, id);
      if (anewMasterIn == null) {
        break missingId;
      }

      id = R.id.apply_for_live;
      MineItemView applyForLive = ViewBindings.findChildViewById(rootView, id);
      if (applyForLive == null) {
        break missingId;
      }

      id = R.id.balance;
      MyTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bg_image;
      MyImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottom_set;
      MineItemView bottomSet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSet == null) {
        break missingId;
      }

      id = R.id.collectNum;
      MyTextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.collectNum_temp;
      MyTextView collectNumTemp = ViewBindings.findChildViewById(rootView, id);
      if (collectNumTemp == null) {
        break missingId;
      }

      id = R.id.collectionAccountSet;
      MineItemView collectionAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (collectionAccountSet == null) {
        break missingId;
      }

      id = R.id.fansItemView;
      MineItemView fansItemView = ViewBindings.findChildViewById(rootView, id);
      if (fansItemView == null) {
        break missingId;
      }

      id = R.id.goneLayoutInAudit;
      LinearLayout goneLayoutInAudit = ViewBindings.findChildViewById(rootView, id);
      if (goneLayoutInAudit == null) {
        break missingId;
      }

      id = R.id.hw_line;
      View hwLine = ViewBindings.findChildViewById(rootView, id);
      if (hwLine == null) {
        break missingId;
      }

      id = R.id.jt;
      MyImageView jt = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id is reported: if both jt and mineHead were
      // missing, the error would name jt, because it is checked first.
      if (jt == null) {
        break missingId;
      }

      id = R.id.master_broker;
      MineItemView masterBroker = ViewBindings.findChildViewById(rootView, id);
      if (masterBroker == null) {
        break missingId;
      }

      id = R.id.master_in;
      MineItemView masterIn = ViewBindings.findChildViewById(rootView, id);
      if (masterIn == null) {
        break missingId;
      }

      id = R.id.mineHead;
      MyImageView mineHead = ViewBindings.findChildViewById(rootView, id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.mine_head_layout;
      FrameLayout mineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLayout == null) {
        break missingId;
      }

      id = R.id.mineNickName;
      MyTextView mineNickName = ViewBindings.findChildViewById(rootView, id);
      if (mineNickName == null) {
        break missingId;
      }

      id = R.id.mineOrderNum;
      MyTextView mineOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderNum == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      MyImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mineSp;
      MyFrameLayout mineSp = ViewBindings.findChildViewById(rootView, id);
      if (mineSp == null) {
        break missingId;
      }

      id = R.id.mine_top_tag;
      LinearLayout mineTopTag = ViewBindings.findChildViewById(rootView, id);
      if (mineTopTag == null) {
        break missingId;
      }

      id = R.id.mine_top_tag_bottom;
      LinearLayout mineTopTagBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineTopTagBottom == null) {
        break missingId;
      }

      id = R.id.mineType;
      MyTextView mineType = ViewBindings.findChildViewById(rootView, id);
      if (mineType == null) {
        break missingId;
      }

      id = R.id.mineWd;
      MyFrameLayout mineWd = ViewBindings.findChildViewById(rootView, id);
      if (mineWd == null) {
        break missingId;
      }

      id = R.id.mineZx;
      MyFrameLayout mineZx = ViewBindings.findChildViewById(rootView, id);
      if (mineZx == null) {
        break missingId;
      }

      id = R.id.my_class;
      MineItemView myClass = ViewBindings.findChildViewById(rootView, id);
      if (myClass == null) {
        break missingId;
      }

      id = R.id.my_master_say;
      MineItemView myMasterSay = ViewBindings.findChildViewById(rootView, id);
      if (myMasterSay == null) {
        break missingId;
      }

      id = R.id.my_order_hw;
      MineItemView myOrderHw = ViewBindings.findChildViewById(rootView, id);
      if (myOrderHw == null) {
        break missingId;
      }

      id = R.id.onLineReminder;
      MineItemView onLineReminder = ViewBindings.findChildViewById(rootView, id);
      if (onLineReminder == null) {
        break missingId;
      }

      id = R.id.resellerBalance;
      MyTextView resellerBalance = ViewBindings.findChildViewById(rootView, id);
      if (resellerBalance == null) {
        break missingId;
      }

      id = R.id.resellerBalance_temp;
      MyTextView resellerBalanceTemp = ViewBindings.findChildViewById(rootView, id);
      if (resellerBalanceTemp == null) {
        break missingId;
      }

      id = R.id.rob_order;
      MineItemView robOrder = ViewBindings.findChildViewById(rootView, id);
      if (robOrder == null) {
        break missingId;
      }

      id = R.id.setting_temp;
      View settingTemp = ViewBindings.findChildViewById(rootView, id);
      if (settingTemp == null) {
        break missingId;
      }

      id = R.id.shareAd;
      MyImageView shareAd = ViewBindings.findChildViewById(rootView, id);
      if (shareAd == null) {
        break missingId;
      }

      id = R.id.spring_scroll_view;
      MyScrollView springScrollView = ViewBindings.findChildViewById(rootView, id);
      if (springScrollView == null) {
        break missingId;
      }

      id = R.id.three_menu_layout;
      MyLinearLayout threeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tjkItemView;
      MineItemView tjkItemView = ViewBindings.findChildViewById(rootView, id);
      if (tjkItemView == null) {
        break missingId;
      }

      id = R.id.ye_temp;
      MyTextView yeTemp = ViewBindings.findChildViewById(rootView, id);
      if (yeTemp == null) {
        break missingId;
      }

      id = R.id.yhqItemView;
      MineItemView yhqItemView = ViewBindings.findChildViewById(rootView, id);
      if (yhqItemView == null) {
        break missingId;
      }

      id = R.id.zaCoin;
      MyTextView zaCoin = ViewBindings.findChildViewById(rootView, id);
      if (zaCoin == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local holds a non-null view and control falls through
      // to the return below.
      id = R.id.zaCoin_temp;
      MyTextView zaCoinTemp = ViewBindings.findChildViewById(rootView, id);
      if (zaCoinTemp == null) {
        break missingId;
      }

      // The cast of rootView to SmartRefreshLayout runs only here, after all lookups have
      // succeeded, so a root of another type throws ClassCastException rather than the
      // NullPointerException below; the arguments follow the constructor's parameter order
      // exactly.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, alipauAuthBtn, anewMasterIn,
          applyForLive, balance, bannerLayout, bgImage, bottomSet, collectNum, collectNumTemp,
          collectionAccountSet, fansItemView, goneLayoutInAudit, hwLine, jt, masterBroker, masterIn,
          mineHead, mineHeadLayout, mineNickName, mineOrderNum, mineSetting, mineSp, mineTopTag,
          mineTopTagBottom, mineType, mineWd, mineZx, myClass, myMasterSay, myOrderHw,
          onLineReminder, resellerBalance, resellerBalanceTemp, robOrder, settingTemp, shareAd,
          springScrollView, threeMenuLayout, tjkItemView, yeTemp, yhqItemView, zaCoin, zaCoinTemp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name: if
    // alipau_auth_btn is found but anew_master_in is not, id still holds R.id.anew_master_in and
    // the name comes out as com.lorraro.providence:id/anew_master_in. This call itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of on the
    // first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
