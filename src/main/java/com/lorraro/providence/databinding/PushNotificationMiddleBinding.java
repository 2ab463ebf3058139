/*
 * Wraps the views of the push_notification_middle layout so callers reach each one through a typed
 * final field instead of repeated id lookups. Callers can inflate the layout with either inflate
 * method, which then calls bind, or they can call bind directly on a tree that is already
 * inflated. bind looks up each required child by its R.id and stops at the first one that is
 * absent, throwing with that id's resource name. When all are present, it hands every view to the
 * private constructor. The binding keeps no other state, and getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

/**
 * The constructor is private, so instances come only from bind, and bind reaches the constructor
 * only after every lookup has returned a view; a binding therefore never holds a null field.
 */
public final class PushNotificationMiddleBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutVersion2;

  @NonNull
  public final ImageView pushNotificationBannerIcon;

  @NonNull
  public final ImageView pushNotificationBannerImg;

  @NonNull
  public final FrameLayout pushNotificationBannerLayout;

  @NonNull
  public final ImageView pushNotificationBigIcon;

  @NonNull
  public final TextView pushNotificationContent;

  @NonNull
  public final TextView pushNotificationContentOneLine;

  @NonNull
  public final TextView pushNotificationDate;

  @NonNull
  public final TextView pushNotificationDot;

  @NonNull
  public final LinearLayout pushNotificationFbContent;

  /**
   * These four TextViews each use their own id, and bind requires every one of them, so the layout
   * must declare all four or binding fails.
   */
  @NonNull
  public final TextView pushNotificationFbContentNoLike1;

  @NonNull
  public final TextView pushNotificationFbContentNoLike2;

  @NonNull
  public final TextView pushNotificationFbContentNoLike3;

  @NonNull
  public final TextView pushNotificationFbContentNoLike4;

  @NonNull
  public final FrameLayout pushNotificationForBottomMargin;

  @NonNull
  public final ImageView pushNotificationHeaderExpand;

  @NonNull
  public final RelativeLayout pushNotificationHeaderNegFb;

  @NonNull
  public final LinearLayout pushNotificationLayoutLefttop;

  @NonNull
  public final LinearLayout pushNotificationLayoutTime;

  @NonNull
  public final LinearLayout pushNotificationMainLayout;

  @NonNull
  public final TextView pushNotificationNull;

  @NonNull
  public final ImageView pushNotificationSmallIcon;

  /**
   * The pushNotificationStyle1 fields use ids separate from the plain pushNotification fields, as
   * with pushNotificationStyle1Title and pushNotificationTitle; bind requires both sets, so both
   * must exist in the one layout.
   */
  @NonNull
  public final RelativeLayout pushNotificationStyle1;

  @NonNull
  public final ImageView pushNotificationStyle1BannerIcon;

  @NonNull
  public final ImageView pushNotificationStyle1BigIcon;

  @NonNull
  public final TextView pushNotificationStyle1Content;

  @NonNull
  public final TextView pushNotificationStyle1Date;

  @NonNull
  public final LinearLayout pushNotificationStyle1MainLayout;

  @NonNull
  public final TextView pushNotificationStyle1Title;

  @NonNull
  public final RelativeLayout pushNotificationStyleDefault;

  @NonNull
  public final TextView pushNotificationSubTitle;

  @NonNull
  public final TextView pushNotificationTitle;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * it; this public field is a second handle on the top view.
   */
  @NonNull
  public final RelativeLayout pushRootView;

  @NonNull
  public final FrameLayout v21;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee comes from bind. Many
   * parameters share a type, so the argument order in bind's call must match this list exactly; a
   * swap would still compile but would wire the wrong view to a field.
   */
  private PushNotificationMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutVersion2, @NonNull ImageView pushNotificationBannerIcon,
      @NonNull ImageView pushNotificationBannerImg, @NonNull FrameLayout pushNotificationBannerLayout,
      @NonNull ImageView pushNotificationBigIcon, @NonNull TextView pushNotificationContent,
      @NonNull TextView pushNotificationContentOneLine, @NonNull TextView pushNotificationDate,
      @NonNull TextView pushNotificationDot, @NonNull LinearLayout pushNotificationFbContent,
      @NonNull TextView pushNotificationFbContentNoLike1,
      @NonNull TextView pushNotificationFbContentNoLike2,
      @NonNull TextView pushNotificationFbContentNoLike3,
      @NonNull TextView pushNotificationFbContentNoLike4,
      @NonNull FrameLayout pushNotificationForBottomMargin,
      @NonNull ImageView pushNotificationHeaderExpand,
      @NonNull RelativeLayout pushNotificationHeaderNegFb,
      @NonNull LinearLayout pushNotificationLayoutLefttop,
      @NonNull LinearLayout pushNotificationLayoutTime,
      @NonNull LinearLayout pushNotificationMainLayout, @NonNull TextView pushNotificationNull,
      @NonNull ImageView pushNotificationSmallIcon,
      @NonNull RelativeLayout pushNotificationStyle1,
      @NonNull ImageView pushNotificationStyle1BannerIcon,
      @NonNull ImageView pushNotificationStyle1BigIcon,
      @NonNull TextView pushNotificationStyle1Content,
      @NonNull TextView pushNotificationStyle1Date,
      @NonNull LinearLayout pushNotificationStyle1MainLayout,
      @NonNull TextView pushNotificationStyle1Title,
      @NonNull RelativeLayout pushNotificationStyleDefault,
      @NonNull TextView pushNotificationSubTitle, @NonNull TextView pushNotificationTitle,
      @NonNull RelativeLayout pushRootView, @NonNull FrameLayout v21) {
    this.rootView = rootView;
    this.layoutVersion2 = layoutVersion2;
    this.pushNotificationBannerIcon = pushNotificationBannerIcon;
    this.pushNotificationBannerImg = pushNotificationBannerImg;
    this.pushNotificationBannerLayout = pushNotificationBannerLayout;
    this.pushNotificationBigIcon = pushNotificationBigIcon;
    this.pushNotificationContent = pushNotificationContent;
    this.pushNotificationContentOneLine = pushNotificationContentOneLine;
    this.pushNotificationDate = pushNotificationDate;
    this.pushNotificationDot = pushNotificationDot;
    this.pushNotificationFbContent = pushNotificationFbContent;
    this.pushNotificationFbContentNoLike1 = pushNotificationFbContentNoLike1;
    this.pushNotificationFbContentNoLike2 = pushNotificationFbContentNoLike2;
    this.pushNotificationFbContentNoLike3 = pushNotificationFbContentNoLike3;
    this.pushNotificationFbContentNoLike4 = pushNotificationFbContentNoLike4;
    this.pushNotificationForBottomMargin = pushNotificationForBottomMargin;
    this.pushNotificationHeaderExpand = pushNotificationHeaderExpand;
    this.pushNotificationHeaderNegFb = pushNotificationHeaderNegFb;
    this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
    this.pushNotificationLayoutTime = pushNotificationLayoutTime;
    this.pushNotificationMainLayout = pushNotificationMainLayout;
    this.pushNotificationNull = pushNotificationNull;
    this.pushNotificationSmallIcon = pushNotificationSmallIcon;
    this.pushNotificationStyle1 = pushNotificationStyle1;
    this.pushNotificationStyle1BannerIcon = pushNotificationStyle1BannerIcon;
    this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
    this.pushNotificationStyle1Content = pushNotificationStyle1Content;
    this.pushNotificationStyle1Date = pushNotificationStyle1Date;
    this.pushNotificationStyle1MainLayout = pushNotificationStyle1MainLayout;
    this.pushNotificationStyle1Title = pushNotificationStyle1Title;
    this.pushNotificationStyleDefault = pushNotificationStyleDefault;
    this.pushNotificationSubTitle = pushNotificationSubTitle;
    this.pushNotificationTitle = pushNotificationTitle;
    this.pushRootView = pushRootView;
    this.v21 = v21;
  }

  /**
   * The ViewBinding interface declares View as the return type, and this override narrows it to
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PushNotificationMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static PushNotificationMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without attaching it. Attaching is then done by hand, so that bind receives the
    // layout's own root rather than parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.push_notification_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws here after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree a caller inflated itself. rootView must be a RelativeLayout, or the cast
   * below throws ClassCastException, but only once every lookup before that cast has succeeded; a
   * missing child therefore takes precedence and is reported first.
   */
  @NonNull
  public static PushNotificationMiddleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed.
    // On success the method returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.layout_version_2;
      // findChildViewById skips the root itself and returns null instead of throwing when nothing
      // matches, and the null checks rely on that.
      FrameLayout layoutVersion2 = ViewBindings.findChildViewById(rootView, id);
      // Each null check must stay right after its own lookup and before the next id assignment;
      // moving an assignment earlier would make the error name the wrong view.
      if (layoutVersion2 == null) {
        break missingId;
      }

      id = R.id.push_notification_banner_icon;
      ImageView pushNotificationBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBannerIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_banner_img;
      ImageView pushNotificationBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBannerImg == null) {
        break missingId;
      }

      id = R.id.push_notification_banner_layout;
      FrameLayout pushNotificationBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBannerLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_big_icon;
      ImageView pushNotificationBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_content;
      TextView pushNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationContent == null) {
        break missingId;
      }

      id = R.id.push_notification_content_one_line;
      TextView pushNotificationContentOneLine = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationContentOneLine == null) {
        break missingId;
      }

      id = R.id.push_notification_date;
      TextView pushNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDate == null) {
        break missingId;
      }

      // Lookups run in field-name order, so only the first absent id is reported; if both
      // push_notification_dot and push_notification_title were missing, the error would name
      // push_notification_dot alone.
      id = R.id.push_notification_dot;
      TextView pushNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDot == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content;
      LinearLayout pushNotificationFbContent = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationFbContent == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like1;
      TextView pushNotificationFbContentNoLike1 = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationFbContentNoLike1 == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like2;
      TextView pushNotificationFbContentNoLike2 = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationFbContentNoLike2 == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like3;
      TextView pushNotificationFbContentNoLike3 = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationFbContentNoLike3 == null) {
        break missingId;
      }

      id = R.id.push_notification_fb_content_no_like4;
      TextView pushNotificationFbContentNoLike4 = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationFbContentNoLike4 == null) {
        break missingId;
      }

      id = R.id.push_notification_for_bottom_margin;
      FrameLayout pushNotificationForBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationForBottomMargin == null) {
        break missingId;
      }

      id = R.id.push_notification_header_expand;
      ImageView pushNotificationHeaderExpand = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationHeaderExpand == null) {
        break missingId;
      }

      id = R.id.push_notification_header_neg_fb;
      RelativeLayout pushNotificationHeaderNegFb = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationHeaderNegFb == null) {
        break missingId;
      }

      id = R.id.push_notification_layout_lefttop;
      LinearLayout pushNotificationLayoutLefttop = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayoutLefttop == null) {
        break missingId;
      }

      id = R.id.push_notification_layout_time;
      LinearLayout pushNotificationLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayoutTime == null) {
        break missingId;
      }

      id = R.id.push_notification_main_layout;
      LinearLayout pushNotificationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationMainLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_null;
      TextView pushNotificationNull = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationNull == null) {
        break missingId;
      }

      id = R.id.push_notification_small_icon;
      ImageView pushNotificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1;
      RelativeLayout pushNotificationStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_banner_icon;
      ImageView pushNotificationStyle1BannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1BannerIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_big_icon;
      ImageView pushNotificationStyle1BigIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1BigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_content;
      TextView pushNotificationStyle1Content = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_date;
      TextView pushNotificationStyle1Date = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1Date == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_main_layout;
      LinearLayout pushNotificationStyle1MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1MainLayout == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_title;
      TextView pushNotificationStyle1Title = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.push_notification_style_default;
      RelativeLayout pushNotificationStyleDefault = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyleDefault == null) {
        break missingId;
      }

      id = R.id.push_notification_sub_title;
      TextView pushNotificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSubTitle == null) {
        break missingId;
      }

      id = R.id.push_notification_title;
      TextView pushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationTitle == null) {
        break missingId;
      }

      // The field for the root is filled by a cast, not a lookup, because findChildViewById skips
      // the root. A root of another type throws ClassCastException here, after the title check and
      // before the v21 check.
      RelativeLayout pushRootView = (RelativeLayout) rootView;

      id = R.id.v21;
      FrameLayout v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the private field,
      // so rootView and pushRootView end up as the same object.
      return new PushNotificationMiddleBinding((RelativeLayout) rootView, layoutVersion2,
          pushNotificationBannerIcon, pushNotificationBannerImg, pushNotificationBannerLayout,
          pushNotificationBigIcon, pushNotificationContent, pushNotificationContentOneLine,
          pushNotificationDate, pushNotificationDot, pushNotificationFbContent,
          pushNotificationFbContentNoLike1, pushNotificationFbContentNoLike2,
          pushNotificationFbContentNoLike3, pushNotificationFbContentNoLike4,
          pushNotificationForBottomMargin, pushNotificationHeaderExpand,
          pushNotificationHeaderNegFb, pushNotificationLayoutLefttop, pushNotificationLayoutTime,
          pushNotificationMainLayout, pushNotificationNull, pushNotificationSmallIcon,
          pushNotificationStyle1, pushNotificationStyle1BannerIcon, pushNotificationStyle1BigIcon,
          pushNotificationStyle1Content, pushNotificationStyle1Date, pushNotificationStyle1MainLayout,
          pushNotificationStyle1Title, pushNotificationStyleDefault, pushNotificationSubTitle,
          pushNotificationTitle, pushRootView, v21);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so if push_notification_content is the first absent view, the message ends with that entry's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of leaving a field null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
