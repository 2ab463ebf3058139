/*
 * Gives typed access to the views of the layout R.layout.fragment_eclassfragment_recommend. One of
 * the two inflate overloads, or a direct call to bind on an already inflated view, leads to bind.
 * bind looks up each required child by resource id in a fixed order and passes every result to the
 * private constructor, which stores them in public final fields. If any lookup comes back null,
 * bind throws a NullPointerException naming the first missing id, so a binding is returned only
 * when every view was found. The root ConstraintLayout ends up in two fields, rootView_ and
 * rootView, which always hold the same object.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.lorraro.providence.R;
import com.lorraro.providence.view.CircularTextView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.PieView;
import com.lorraro.providence.view.banner.Banner;

/**
 * Instances are immutable once built, because every field is final and set only by the private
 * constructor, and the only way to get one is through bind. A caller can therefore read any field
 * without a null check, but the references go stale if the view tree is inflated again, so a new
 * binding is needed per inflation.
 */
public final class FragmentEclassfragmentRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout rather than View, because bind casts the
   * root before building the binding; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Found under R.id.average_value; like every view field here it is non-null for any instance
   * that exists, since bind throws before construction when a lookup fails.
   */
  @NonNull
  public final CircularTextView averageValue;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyTextView bottom1;

  @NonNull
  public final MyTextView bottom2;

  @NonNull
  public final MyTextView bottom3;

  @NonNull
  public final MyTextView bottom4;

  /**
   * Declared as plain View, so only View methods are reachable without a cast; the lookup in bind
   * does not check for a narrower type.
   */
  @NonNull
  public final View cantWriteBirthday;

  @NonNull
  public final MyTextView cfTv;

  /**
   * Also a plain View, found under R.id.cf_view, and paired by name with the MyTextView cfTv
   * above.
   */
  @NonNull
  public final View cfView;

  @NonNull
  public final MyTextView chxkTvView;

  @NonNull
  public final MyTextView currentDes;

  @NonNull
  public final MyTextView currentTitle;

  @NonNull
  public final MyLinearLayout freeStudy;

  @NonNull
  public final MyFrameLayout freeStudyBtn;

  @NonNull
  public final MyLinearLayout freeStudyContentLayout;

  @NonNull
  public final MyTextView huo;

  @NonNull
  public final MyTextView hyTv;

  @NonNull
  public final View hyView;

  @NonNull
  public final MyTextView jin;

  /**
   * A FlexboxLayout from the Google flexbox library, found under R.id.liveListLayout, whose
   * resource name is camel case unlike most ids in this layout.
   */
  @NonNull
  public final FlexboxLayout liveListLayout;

  @NonNull
  public final MyTextView lookAllCourse;

  @NonNull
  public final MyTextView lookAllLive;

  @NonNull
  public final MyTextView lookAllMasterSay;

  /**
   * Found under R.id.lookMoreLive, another camel case id, so renaming the resource changes the
   * field only if the naming scheme still maps to the same Java name.
   */
  @NonNull
  public final MyFrameLayout lookMoreLive;

  @NonNull
  public final MyFrameLayout masterMore;

  @NonNull
  public final MyLinearLayout masterReallyLayout;

  @NonNull
  public final MyLinearLayout masterSayLayout;

  @NonNull
  public final MyLinearLayout mouthYsLayout;

  /**
   * Typed as the platform FrameLayout rather than the app's MyFrameLayout, so methods added in
   * MyFrameLayout are not available on it.
   */
  @NonNull
  public final FrameLayout moveLine;

  @NonNull
  public final MyTextView mu;

  @NonNull
  public final MyLinearLayout onlineCourse;

  @NonNull
  public final MyLinearLayout onlineCourseLayout;

  /**
   * Found under R.id.pie_view; it is the last lookup bind performs before it casts the root.
   */
  @NonNull
  public final PieView pieView;

  /**
   * Not looked up by id: bind passes the cast root view here, so this field and getRoot() always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView shui;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library, found under
   * R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView sxTvView;

  /**
   * tab1, tab2 and tab3 are separate lookups, so each of the three ids must exist in the layout or
   * bind fails on the first one that is missing.
   */
  @NonNull
  public final MyTextView tab1;

  @NonNull
  public final MyTextView tab2;

  @NonNull
  public final MyTextView tab3;

  /**
   * Typed as the app's MyImageView, found under R.id.temp_icon.
   */
  @NonNull
  public final MyImageView tempIcon;

  @NonNull
  public final MyTextView tempMore;

  @NonNull
  public final MyLinearLayout tempMoreLayout;

  @NonNull
  public final View thBottomView;

  @NonNull
  public final MyTextView thTv;

  @NonNull
  public final View thView;

  @NonNull
  public final MyLinearLayout timeBirthdayLayout;

  @NonNull
  public final MyTextView timeBirthdayTv;

  @NonNull
  public final MyLinearLayout timeLayout;

  @NonNull
  public final View timeLine1;

  @NonNull
  public final View timeLine2;

  /**
   * top1 to top4 mirror bottom1 to bottom4 above; each is a separate required lookup with its own
   * id.
   */
  @NonNull
  public final MyTextView top1;

  @NonNull
  public final MyTextView top2;

  @NonNull
  public final MyTextView top3;

  @NonNull
  public final MyTextView top4;

  @NonNull
  public final MyTextView tu;

  @NonNull
  public final MyTextView wealthValue;

  /**
   * A BaseRatingBar from the willy rating bar library, found under R.id.wf_rating; xfRating below
   * has the same type under R.id.xf_rating.
   */
  @NonNull
  public final BaseRatingBar wfRating;

  @NonNull
  public final MyTextView wfTempTv;

  @NonNull
  public final MyLinearLayout wxFb;

  @NonNull
  public final BaseRatingBar xfRating;

  @NonNull
  public final MyTextView xfTempTv;

  @NonNull
  public final MyLinearLayout yearYsLayout;

  @NonNull
  public final MyLinearLayout ysBox;

  /**
   * A nested ConstraintLayout found under R.id.ys_look_more, distinct from the root even though it
   * shares the root's type.
   */
  @NonNull
  public final ConstraintLayout ysLookMore;

  /**
   * Private, so only bind calls it. The parameters are matched by position, and many of them share
   * a type, for example bottom1 to bottom4 are all MyTextView. Swapping two arguments of the same
   * type still compiles and silently binds the wrong views, so the argument list in bind must keep
   * the same order as this signature.
   */
  private FragmentEclassfragmentRecommendBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CircularTextView averageValue, @NonNull Banner banner, @NonNull MyTextView bottom1,
      @NonNull MyTextView bottom2, @NonNull MyTextView bottom3, @NonNull MyTextView bottom4,
      @NonNull View cantWriteBirthday, @NonNull MyTextView cfTv, @NonNull View cfView,
      @NonNull MyTextView chxkTvView, @NonNull MyTextView currentDes,
      @NonNull MyTextView currentTitle, @NonNull MyLinearLayout freeStudy,
      @NonNull MyFrameLayout freeStudyBtn, @NonNull MyLinearLayout freeStudyContentLayout,
      @NonNull MyTextView huo, @NonNull MyTextView hyTv, @NonNull View hyView,
      @NonNull MyTextView jin, @NonNull FlexboxLayout liveListLayout,
      @NonNull MyTextView lookAllCourse, @NonNull MyTextView lookAllLive,
      @NonNull MyTextView lookAllMasterSay, @NonNull MyFrameLayout lookMoreLive,
      @NonNull MyFrameLayout masterMore, @NonNull MyLinearLayout masterReallyLayout,
      @NonNull MyLinearLayout masterSayLayout, @NonNull MyLinearLayout mouthYsLayout,
      @NonNull FrameLayout moveLine, @NonNull MyTextView mu, @NonNull MyLinearLayout onlineCourse,
      @NonNull MyLinearLayout onlineCourseLayout, @NonNull PieView pieView,
      @NonNull ConstraintLayout rootView,
      @NonNull MyTextView shui, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MyTextView sxTvView, @NonNull MyTextView tab1, @NonNull MyTextView tab2,
      @NonNull MyTextView tab3, @NonNull MyImageView tempIcon, @NonNull MyTextView tempMore,
      @NonNull MyLinearLayout tempMoreLayout, @NonNull View thBottomView, @NonNull MyTextView thTv,
      @NonNull View thView, @NonNull MyLinearLayout timeBirthdayLayout,
      @NonNull MyTextView timeBirthdayTv, @NonNull MyLinearLayout timeLayout,
      @NonNull View timeLine1, @NonNull View timeLine2, @NonNull MyTextView top1,
      @NonNull MyTextView top2, @NonNull MyTextView top3, @NonNull MyTextView top4,
      @NonNull MyTextView tu, @NonNull MyTextView wealthValue,
      @NonNull BaseRatingBar wfRating, @NonNull MyTextView wfTempTv,
      @NonNull MyLinearLayout wxFb, @NonNull BaseRatingBar xfRating,
      @NonNull MyTextView xfTempTv, @NonNull MyLinearLayout yearYsLayout,
      @NonNull MyLinearLayout ysBox, @NonNull ConstraintLayout ysLookMore) {
    // Each parameter is stored unchanged; nothing here checks for null, because bind has already
    // returned early through the throw when a lookup failed.
    this.rootView_ = rootView_;
    this.averageValue = averageValue;
    this.banner = banner;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.bottom4 = bottom4;
    this.cantWriteBirthday = cantWriteBirthday;
    this.cfTv = cfTv;
    this.cfView = cfView;
    this.chxkTvView = chxkTvView;
    this.currentDes = currentDes;
    this.currentTitle = currentTitle;
    this.freeStudy = freeStudy;
    this.freeStudyBtn = freeStudyBtn;
    this.freeStudyContentLayout = freeStudyContentLayout;
    this.huo = huo;
    this.hyTv = hyTv;
    this.hyView = hyView;
    this.jin = jin;
    this.liveListLayout = liveListLayout;
    this.lookAllCourse = lookAllCourse;
    this.lookAllLive = lookAllLive;
    this.lookAllMasterSay = lookAllMasterSay;
    this.lookMoreLive = lookMoreLive;
    this.masterMore = masterMore;
    this.masterReallyLayout = masterReallyLayout;
    this.masterSayLayout = masterSayLayout;
    this.mouthYsLayout = mouthYsLayout;
    this.moveLine = moveLine;
    this.mu = mu;
    this.onlineCourse = onlineCourse;
    this.onlineCourseLayout = onlineCourseLayout;
    this.pieView = pieView;
    // The same reference as rootView_, assigned a second time so callers can reach the root
    // through a public field as well as through getRoot.
    this.rootView = rootView;
    this.shui = shui;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sxTvView = sxTvView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tempIcon = tempIcon;
    this.tempMore = tempMore;
    this.tempMoreLayout = tempMoreLayout;
    this.thBottomView = thBottomView;
    this.thTv = thTv;
    this.thView = thView;
    this.timeBirthdayLayout = timeBirthdayLayout;
    this.timeBirthdayTv = timeBirthdayTv;
    this.timeLayout = timeLayout;
    this.timeLine1 = timeLine1;
    this.timeLine2 = timeLine2;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.tu = tu;
    this.wealthValue = wealthValue;
    this.wfRating = wfRating;
    this.wfTempTv = wfTempTv;
    this.wxFb = wxFb;
    this.xfRating = xfRating;
    this.xfTempTv = xfTempTv;
    this.yearYsLayout = yearYsLayout;
    this.ysBox = ysBox;
    this.ysLookMore = ysLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEclassfragmentRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEclassfragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches. bind must receive the layout root itself, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_eclassfragment_recommend, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so in the attached case it ends up as the last child of
      // parent, as inflating with attach true would have done.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object holds the same views that are now
    // in the parent's tree.
    return bind(root);
  }

  @NonNull
  public static FragmentEclassfragmentRecommendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope after a break, where
    // the error message reads it.
    int id;
    // Leaving this block by any break skips the constructor call and goes straight to the
    // exception; the only normal exit from it is the return at its end.
    missingId: {
      // id is set before each lookup rather than inlined, so that on failure it names the lookup
      // that failed; for example, if average_value is missing, id stays R.id.average_value and no
      // later lookups run.
      id = R.id.average_value;
      CircularTextView averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.banner;
      // The local variable is typed by assignment, so the generic findChildViewById casts to
      // Banner; a view with this id but of another class would throw a ClassCastException here
      // rather than the missing-view NullPointerException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_1;
      MyTextView bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.bottom_2;
      MyTextView bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.bottom_3;
      MyTextView bottom3 = ViewBindings.findChildViewById(rootView, id);
      if (bottom3 == null) {
        break missingId;
      }

      id = R.id.bottom_4;
      MyTextView bottom4 = ViewBindings.findChildViewById(rootView, id);
      if (bottom4 == null) {
        break missingId;
      }

      id = R.id.cant_write_birthday;
      View cantWriteBirthday = ViewBindings.findChildViewById(rootView, id);
      if (cantWriteBirthday == null) {
        break missingId;
      }

      id = R.id.cf_tv;
      MyTextView cfTv = ViewBindings.findChildViewById(rootView, id);
      if (cfTv == null) {
        break missingId;
      }

      id = R.id.cf_view;
      View cfView = ViewBindings.findChildViewById(rootView, id);
      if (cfView == null) {
        break missingId;
      }

      id = R.id.chxk_tv_view;
      MyTextView chxkTvView = ViewBindings.findChildViewById(rootView, id);
      if (chxkTvView == null) {
        break missingId;
      }

      id = R.id.current_des;
      MyTextView currentDes = ViewBindings.findChildViewById(rootView, id);
      if (currentDes == null) {
        break missingId;
      }

      id = R.id.current_title;
      MyTextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.free_study;
      MyLinearLayout freeStudy = ViewBindings.findChildViewById(rootView, id);
      if (freeStudy == null) {
        break missingId;
      }

      id = R.id.free_study_btn;
      MyFrameLayout freeStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeStudyBtn == null) {
        break missingId;
      }

      id = R.id.free_study_content_layout;
      MyLinearLayout freeStudyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeStudyContentLayout == null) {
        break missingId;
      }

      id = R.id.huo;
      MyTextView huo = ViewBindings.findChildViewById(rootView, id);
      if (huo == null) {
        break missingId;
      }

      id = R.id.hy_tv;
      MyTextView hyTv = ViewBindings.findChildViewById(rootView, id);
      if (hyTv == null) {
        break missingId;
      }

      id = R.id.hy_view;
      View hyView = ViewBindings.findChildViewById(rootView, id);
      if (hyView == null) {
        break missingId;
      }

      id = R.id.jin;
      MyTextView jin = ViewBindings.findChildViewById(rootView, id);
      if (jin == null) {
        break missingId;
      }

      id = R.id.liveListLayout;
      FlexboxLayout liveListLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveListLayout == null) {
        break missingId;
      }

      id = R.id.look_all_course;
      MyTextView lookAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (lookAllCourse == null) {
        break missingId;
      }

      id = R.id.look_all_live;
      MyTextView lookAllLive = ViewBindings.findChildViewById(rootView, id);
      if (lookAllLive == null) {
        break missingId;
      }

      id = R.id.look_all_master_say;
      MyTextView lookAllMasterSay = ViewBindings.findChildViewById(rootView, id);
      if (lookAllMasterSay == null) {
        break missingId;
      }

      id = R.id.lookMoreLive;
      MyFrameLayout lookMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreLive == null) {
        break missingId;
      }

      id = R.id.master_more;
      MyFrameLayout masterMore = ViewBindings.findChildViewById(rootView, id);
      if (masterMore == null) {
        break missingId;
      }

      id = R.id.master_really_layout;
      MyLinearLayout masterReallyLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterReallyLayout == null) {
        break missingId;
      }

      id = R.id.master_say_layout;
      MyLinearLayout masterSayLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterSayLayout == null) {
        break missingId;
      }

      id = R.id.mouth_ys_layout;
      MyLinearLayout mouthYsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mouthYsLayout == null) {
        break missingId;
      }

      id = R.id.move_line;
      FrameLayout moveLine = ViewBindings.findChildViewById(rootView, id);
      if (moveLine == null) {
        break missingId;
      }

      id = R.id.mu;
      MyTextView mu = ViewBindings.findChildViewById(rootView, id);
      if (mu == null) {
        break missingId;
      }

      id = R.id.online_course;
      MyLinearLayout onlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourse == null) {
        break missingId;
      }

      id = R.id.online_course_layout;
      MyLinearLayout onlineCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourseLayout == null) {
        break missingId;
      }

      id = R.id.pie_view;
      PieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is rootView itself and not one of its
      // children. Its position between the pie_view and shui lookups only sets which error appears
      // first when both a view is missing and the root type is wrong.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.shui;
      MyTextView shui = ViewBindings.findChildViewById(rootView, id);
      if (shui == null) {
        break missingId;
      }

      // Lookups after the cast still search rootView, the uncast parameter; rootView_ is the same
      // object seen through its ConstraintLayout type.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sx_tv_view;
      MyTextView sxTvView = ViewBindings.findChildViewById(rootView, id);
      if (sxTvView == null) {
        break missingId;
      }

      id = R.id.tab1;
      MyTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      MyTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      MyTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.temp_icon;
      MyImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.temp_more;
      MyTextView tempMore = ViewBindings.findChildViewById(rootView, id);
      if (tempMore == null) {
        break missingId;
      }

      id = R.id.temp_more_layout;
      MyLinearLayout tempMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempMoreLayout == null) {
        break missingId;
      }

      id = R.id.th_bottom_view;
      View thBottomView = ViewBindings.findChildViewById(rootView, id);
      if (thBottomView == null) {
        break missingId;
      }

      id = R.id.th_tv;
      MyTextView thTv = ViewBindings.findChildViewById(rootView, id);
      if (thTv == null) {
        break missingId;
      }

      id = R.id.th_view;
      View thView = ViewBindings.findChildViewById(rootView, id);
      if (thView == null) {
        break missingId;
      }

      id = R.id.time_birthday_layout;
      MyLinearLayout timeBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.time_birthday_tv;
      MyTextView timeBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (timeBirthdayTv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      MyLinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_line_1;
      View timeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (timeLine1 == null) {
        break missingId;
      }

      id = R.id.time_line_2;
      View timeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (timeLine2 == null) {
        break missingId;
      }

      id = R.id.top_1;
      MyTextView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top_2;
      MyTextView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top_3;
      MyTextView top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top_4;
      MyTextView top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      id = R.id.tu;
      MyTextView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.wealth_value;
      MyTextView wealthValue = ViewBindings.findChildViewById(rootView, id);
      if (wealthValue == null) {
        break missingId;
      }

      id = R.id.wf_rating;
      BaseRatingBar wfRating = ViewBindings.findChildViewById(rootView, id);
      if (wfRating == null) {
        break missingId;
      }

      id = R.id.wf_temp_tv;
      MyTextView wfTempTv = ViewBindings.findChildViewById(rootView, id);
      if (wfTempTv == null) {
        break missingId;
      }

      id = R.id.wx_fb;
      MyLinearLayout wxFb = ViewBindings.findChildViewById(rootView, id);
      if (wxFb == null) {
        break missingId;
      }

      id = R.id.xf_rating;
      BaseRatingBar xfRating = ViewBindings.findChildViewById(rootView, id);
      if (xfRating == null) {
        break missingId;
      }

      id = R.id.xf_temp_tv;
      MyTextView xfTempTv = ViewBindings.findChildViewById(rootView, id);
      if (xfTempTv == null) {
        break missingId;
      }

      id = R.id.year_ys_layout;
      MyLinearLayout yearYsLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearYsLayout == null) {
        break missingId;
      }

      id = R.id.ys_box;
      MyLinearLayout ysBox = ViewBindings.findChildViewById(rootView, id);
      if (ysBox == null) {
        break missingId;
      }

      id = R.id.ys_look_more;
      // Last lookup; reaching the return below means all of the lookups found a view.
      ConstraintLayout ysLookMore = ViewBindings.findChildViewById(rootView, id);
      if (ysLookMore == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the private field and once for the public rootView
      // field, which is why the two always match.
      return new FragmentEclassfragmentRecommendBinding(rootView_, averageValue,
          banner, bottom1, bottom2, bottom3, bottom4, cantWriteBirthday, cfTv, cfView, chxkTvView,
          currentDes, currentTitle, freeStudy, freeStudyBtn, freeStudyContentLayout, huo, hyTv,
          hyView, jin, liveListLayout, lookAllCourse, lookAllLive, lookAllMasterSay, lookMoreLive,
          masterMore, masterReallyLayout, masterSayLayout, mouthYsLayout, moveLine, mu,
          onlineCourse, onlineCourseLayout, pieView, rootView_, shui, smartRefreshLayout, sxTvView,
          tab1, tab2,
          tab3, tempIcon, tempMore, tempMoreLayout, thBottomView, thTv, thView, timeBirthdayLayout,
          timeBirthdayTv, timeLayout, timeLine1, timeLine2, top1, top2, top3, top4, tu, wealthValue,
          wfRating, wfTempTv, wxFb, xfRating, xfTempTv, yearYsLayout, ysBox, ysLookMore);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // gives the full "package:type/entry" form, for example "com.lorraro.providence:id/banner" when
    // the banner lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name rather than the raw integer id, so the failure
    // names the id entry; no binding object is created in this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
