/*
 * Wraps the view tree of the fragment_open_luck layout and exposes more than fifty of its
 * descendants as typed, non-null fields, so callers avoid repeated id lookups. Control runs from
 * either inflate overload into bind, which resolves every required id below the root. If every id
 * resolves, bind hands the views to the private constructor. If one does not, bind throws before
 * any binding exists. The only state is the set of final view references, written once by the
 * constructor and read freely afterwards. A caller usually inflates once, keeps the binding, and
 * returns getRoot() as the fragment's content view.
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
import com.lorraro.providence.view.MyScrollView;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.PieView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; every field is final, so a binding never changes after construction.
 */
public final class FragmentOpenLuckBinding implements ViewBinding {
  /**
   * This backs getRoot(). bind also passes this same cast root into the public rootView field, so
   * both names reach one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Like every public field below, this is never null in a constructed binding, because bind
   * throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final CircularTextView averageValue;

  /**
   * bottom1 to bottom4 come from ids bottom_1 to bottom_4, and top1 to top4 further down from
   * top_1 to top_4; the field names drop the underscore.
   */
  @NonNull
  public final MyTextView bottom1;

  @NonNull
  public final MyTextView bottom2;

  @NonNull
  public final MyTextView bottom3;

  @NonNull
  public final MyTextView bottom4;

  /**
   * Declared as plain View, so code needing subclass methods must cast; cfView, hyView,
   * thBottomView, thView, timeLine1 and timeLine2 are declared the same way.
   */
  @NonNull
  public final View cantWriteBirthday;

  @NonNull
  public final MyTextView cfTv;

  @NonNull
  public final View cfView;

  @NonNull
  public final MyTextView chxkTvView;

  @NonNull
  public final MyTextView currentDes;

  @NonNull
  public final MyTextView currentTitle;

  @NonNull
  public final MyImageView goMall;

  @NonNull
  public final MyTextView huo;

  @NonNull
  public final MyTextView hyTv;

  @NonNull
  public final View hyView;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final MyTextView jin;

  /**
   * Both FlexboxLayout fields, this one and projectFlex, use the flexbox library's container type,
   * found under ids liveListLayout and project_flex.
   */
  @NonNull
  public final FlexboxLayout liveListLayout;

  @NonNull
  public final MyLinearLayout lookMoreGoods;

  @NonNull
  public final MyFrameLayout lookMoreLive;

  @NonNull
  public final MyLinearLayout mouthYsLayout;

  /**
   * Declared as the framework FrameLayout rather than one of the My- view classes, so any
   * FrameLayout subclass under move_line satisfies the lookup.
   */
  @NonNull
  public final FrameLayout moveLine;

  @NonNull
  public final MyTextView mu;

  @NonNull
  public final PieView pieView;

  @NonNull
  public final FlexboxLayout projectFlex;

  /**
   * Not a child view: bind fills it with the layout root itself, the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView shui;

  /**
   * Found among the root's descendants here, whereas FragmentOrderListBinding takes its refresh
   * layout from the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView sxTvView;

  @NonNull
  public final MyTextView tab1;

  @NonNull
  public final MyTextView tab2;

  @NonNull
  public final MyTextView tab3;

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

  @NonNull
  public final BaseRatingBar wfRating;

  @NonNull
  public final MyTextView wfTempTv;

  @NonNull
  public final MyLinearLayout wxFb;

  @NonNull
  public final MyLinearLayout wxProjects;

  @NonNull
  public final MyLinearLayout wxRecommendTitle;

  @NonNull
  public final BaseRatingBar xfRating;

  @NonNull
  public final MyTextView xfTempTv;

  @NonNull
  public final MyLinearLayout yearYsLayout;

  /**
   * Only bind calls this, passing the cast root twice, first and again as rootView, followed by
   * the looked-up views in field order. It stores references without checking them and relies on
   * bind having rejected nulls.
   */
  private FragmentOpenLuckBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CircularTextView averageValue, @NonNull MyTextView bottom1,
      @NonNull MyTextView bottom2, @NonNull MyTextView bottom3, @NonNull MyTextView bottom4,
      @NonNull View cantWriteBirthday, @NonNull MyTextView cfTv, @NonNull View cfView,
      @NonNull MyTextView chxkTvView, @NonNull MyTextView currentDes, @NonNull MyTextView currentTitle,
      @NonNull MyImageView goMall, @NonNull MyTextView huo, @NonNull MyTextView hyTv,
      @NonNull View hyView, @NonNull MyImageView img, @NonNull MyTextView jin,
      @NonNull FlexboxLayout liveListLayout, @NonNull MyLinearLayout lookMoreGoods,
      @NonNull MyFrameLayout lookMoreLive, @NonNull MyLinearLayout mouthYsLayout,
      @NonNull FrameLayout moveLine, @NonNull MyTextView mu, @NonNull PieView pieView,
      @NonNull FlexboxLayout projectFlex, @NonNull ConstraintLayout rootView,
      @NonNull MyScrollView scrollView, @NonNull MyTextView shui,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MyTextView sxTvView,
      @NonNull MyTextView tab1, @NonNull MyTextView tab2, @NonNull MyTextView tab3,
      @NonNull View thBottomView, @NonNull MyTextView thTv, @NonNull View thView,
      @NonNull MyLinearLayout timeBirthdayLayout, @NonNull MyTextView timeBirthdayTv,
      @NonNull MyLinearLayout timeLayout, @NonNull View timeLine1, @NonNull View timeLine2,
      @NonNull MyTextView top1, @NonNull MyTextView top2, @NonNull MyTextView top3,
      @NonNull MyTextView top4, @NonNull MyTextView tu, @NonNull MyTextView wealthValue,
      @NonNull BaseRatingBar wfRating, @NonNull MyTextView wfTempTv, @NonNull MyLinearLayout wxFb,
      @NonNull MyLinearLayout wxProjects, @NonNull MyLinearLayout wxRecommendTitle,
      @NonNull BaseRatingBar xfRating, @NonNull MyTextView xfTempTv,
      @NonNull MyLinearLayout yearYsLayout) {
    this.rootView_ = rootView_;
    this.averageValue = averageValue;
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
    this.goMall = goMall;
    this.huo = huo;
    this.hyTv = hyTv;
    this.hyView = hyView;
    this.img = img;
    this.jin = jin;
    this.liveListLayout = liveListLayout;
    this.lookMoreGoods = lookMoreGoods;
    this.lookMoreLive = lookMoreLive;
    this.mouthYsLayout = mouthYsLayout;
    this.moveLine = moveLine;
    this.mu = mu;
    this.pieView = pieView;
    this.projectFlex = projectFlex;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shui = shui;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sxTvView = sxTvView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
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
    this.wxProjects = wxProjects;
    this.wxRecommendTitle = wxRecommendTitle;
    this.xfRating = xfRating;
    this.xfTempTv = xfTempTv;
    this.yearYsLayout = yearYsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentOpenLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container; the
    // caller is expected to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching. Attachment happens below instead, because inflate with attach set
    // to true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_open_luck, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenLuckBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the final return and falling
    // through to the exception after the block.
    missingId: {
      id = R.id.average_value;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // returning null when nothing matches or the root is not a ViewGroup. Assigning the result
      // to the declared type means a view of another class under this id fails with
      // ClassCastException, not null.
      CircularTextView averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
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

      // For example, if the layout lacked bottom_3, the lookups of average_value, bottom_1 and
      // bottom_2 succeed, then id becomes R.id.bottom_3, this check breaks, and the exception
      // message ends with that id's resource name.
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
      // Assigned to plain View, so any view class under cant_write_birthday is accepted here,
      // unlike the typed lookups around it.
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

      id = R.id.goMall;
      MyImageView goMall = ViewBindings.findChildViewById(rootView, id);
      if (goMall == null) {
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

      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.look_more_goods;
      MyLinearLayout lookMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreGoods == null) {
        break missingId;
      }

      id = R.id.lookMoreLive;
      MyFrameLayout lookMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreLive == null) {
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

      id = R.id.pie_view;
      PieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.project_flex;
      FlexboxLayout projectFlex = ViewBindings.findChildViewById(rootView, id);
      if (projectFlex == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById never returns the root. A
      // root that is not a ConstraintLayout throws ClassCastException here, but only after every
      // lookup above has succeeded; an earlier missing id still yields the NullPointerException
      // instead.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shui;
      MyTextView shui = ViewBindings.findChildViewById(rootView, id);
      if (shui == null) {
        break missingId;
      }

      // The refresh layout must sit somewhere below the root; a SmartRefreshLayout used as the
      // root itself would not be found by this search.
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

      id = R.id.wx_projects;
      MyLinearLayout wxProjects = ViewBindings.findChildViewById(rootView, id);
      if (wxProjects == null) {
        break missingId;
      }

      id = R.id.wx_recommend_title;
      MyLinearLayout wxRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxRecommendTitle == null) {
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

      // This is the last lookup, so reaching the return below means every id above resolved to a
      // non-null view of its declared type.
      id = R.id.year_ys_layout;
      MyLinearLayout yearYsLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearYsLayout == null) {
        break missingId;
      }

      // rootView_ appears twice, filling both the private root behind getRoot() and the public
      // rootView field.
      return new FragmentOpenLuckBinding(rootView_, averageValue, bottom1, bottom2, bottom3,
          bottom4, cantWriteBirthday, cfTv, cfView, chxkTvView, currentDes, currentTitle, goMall,
          huo, hyTv, hyView, img, jin, liveListLayout, lookMoreGoods, lookMoreLive, mouthYsLayout,
          moveLine, mu, pieView, projectFlex, rootView_, scrollView, shui, smartRefreshLayout,
          sxTvView, tab1, tab2, tab3, thBottomView, thTv, thView, timeBirthdayLayout,
          timeBirthdayTv, timeLayout, timeLine1, timeLine2, top1, top2, top3, top4, tu, wealthValue,
          wfRating, wfTempTv, wxFb, wxProjects, wxRecommendTitle, xfRating, xfTempTv,
          yearYsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, and it would itself throw Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a required view absent from the inflated tree, such as a
    // layout variant that omits one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
