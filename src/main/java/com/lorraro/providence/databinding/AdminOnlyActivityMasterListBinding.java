/*
 * Binds the admin_only_activity_master_list layout, whose top element is a DrawerLayout. inflate
 * builds the view tree, optionally attaches it, and passes the root to bind. bind takes the drawer
 * from the root by cast, looks up each other child by id, and stops at the first one missing. Two
 * names are easy to confuse. The private rootView_ field is the drawer root returned by getRoot.
 * The public rootView field is a separate ConstraintLayout child with the id root_view. Every
 * public field is final and non-null once bind returns, so a binding always describes one complete
 * view tree.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class AdminOnlyActivityMasterListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyTextView defaultBtn;

  /**
   * Holds the same object as rootView_. bind takes it from the root by cast, not by id, so the
   * layout needs no child with this id.
   */
  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final MyFrameLayout eclassSearchBg;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyLinearLayout filtrate;

  @NonNull
  public final MyImageView filtrateIcon;

  @NonNull
  public final MyTextView filtrateTv;

  @NonNull
  public final MyTextView levelBtn;

  @NonNull
  public final MyLinearLayout levelBtnLayout;

  @NonNull
  public final MyImageView levelIcon;

  @NonNull
  public final FlexboxLayout mlLayout;

  /**
   * Typed as a plain FrameLayout rather than a My* view. Its lookup succeeds for any FrameLayout
   * subclass with this id.
   */
  @NonNull
  public final FrameLayout myback;

  @NonNull
  public final MyTextView newBtn;

  @NonNull
  public final MyTextView priceBtn;

  @NonNull
  public final MyLinearLayout priceBtnLayout;

  @NonNull
  public final MyImageView priceIcon;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyTextView reset;

  /**
   * The ConstraintLayout found under R.id.root_view, not the binding's root. getRoot returns the
   * drawer instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout searchBgTop;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final MyTextView selectAddressAll;

  @NonNull
  public final MyLinearLayout selectAddressLayout;

  @NonNull
  public final MyTextView selectAddressTv;

  /**
   * Shares its type with smartRefreshLayout below. The two are told apart only by id, so swapping
   * the ids in the layout would bind each field to the wrong view without any error.
   */
  @NonNull
  public final SmartRefreshLayout slideLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FlexboxLayout sxLayout;

  @NonNull
  public final FlexboxLayout topLayout;

  @NonNull
  public final FlexboxLayout zbLayout;

  /**
   * The first parameter is the drawer root, while the parameter named rootView is the root_view
   * child. Arguments are matched by position with the call at the end of bind, so a field added
   * here must be added there in the same place.
   */
  private AdminOnlyActivityMasterListBinding(@NonNull DrawerLayout rootView_,
      @NonNull MyTextView cancel, @NonNull MyTextView defaultBtn, @NonNull DrawerLayout drawLayout,
      @NonNull MyFrameLayout eclassSearchBg, @NonNull MyTextView enter,
      @NonNull MyLinearLayout filtrate, @NonNull MyImageView filtrateIcon,
      @NonNull MyTextView filtrateTv, @NonNull MyTextView levelBtn,
      @NonNull MyLinearLayout levelBtnLayout, @NonNull MyImageView levelIcon,
      @NonNull FlexboxLayout mlLayout, @NonNull FrameLayout myback, @NonNull MyTextView newBtn,
      @NonNull MyTextView priceBtn, @NonNull MyLinearLayout priceBtnLayout,
      @NonNull MyImageView priceIcon, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull MyTextView reset, @NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout searchBgTop, @NonNull MyEditText searchEt,
      @NonNull MyTextView selectAddressAll, @NonNull MyLinearLayout selectAddressLayout,
      @NonNull MyTextView selectAddressTv, @NonNull SmartRefreshLayout slideLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FlexboxLayout sxLayout,
      @NonNull FlexboxLayout topLayout, @NonNull FlexboxLayout zbLayout) {
    this.rootView_ = rootView_;
    this.cancel = cancel;
    this.defaultBtn = defaultBtn;
    this.drawLayout = drawLayout;
    this.eclassSearchBg = eclassSearchBg;
    this.enter = enter;
    this.filtrate = filtrate;
    this.filtrateIcon = filtrateIcon;
    this.filtrateTv = filtrateTv;
    this.levelBtn = levelBtn;
    this.levelBtnLayout = levelBtnLayout;
    this.levelIcon = levelIcon;
    this.mlLayout = mlLayout;
    this.myback = myback;
    this.newBtn = newBtn;
    this.priceBtn = priceBtn;
    this.priceBtnLayout = priceBtnLayout;
    this.priceIcon = priceIcon;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.rootView = rootView;
    this.searchBgTop = searchBgTop;
    this.searchEt = searchEt;
    this.selectAddressAll = selectAddressAll;
    this.selectAddressLayout = selectAddressLayout;
    this.selectAddressTv = selectAddressTv;
    this.slideLayout = slideLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sxLayout = sxLayout;
    this.topLayout = topLayout;
    this.zbLayout = zbLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the drawer, which is the top of the inflated tree. Add this view to a container, not
    // the rootView field.
    return rootView_;
  }

  @NonNull
  public static AdminOnlyActivityMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent. Nothing is attached, and the caller must place getRoot()
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminOnlyActivityMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate hands back the drawer itself; with true it would return the
    // parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.admin_only_activity_master_list, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value correct. With a null parent and
      // attachToParent true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminOnlyActivityMasterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order the fields are declared, and the first miss ends the search. If
      // cancel and zb_layout were both missing, only cancel would be reported.
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.default_btn;
      MyTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      // The drawer is taken by casting the root, not by lookup, so there is no null check. A root
      // of another type throws ClassCastException here, but only after cancel and default_btn were
      // found; if either of those is missing, the NullPointerException comes first.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.eclass_search_bg;
      MyFrameLayout eclassSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (eclassSearchBg == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.filtrate;
      MyLinearLayout filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.filtrate_icon;
      MyImageView filtrateIcon = ViewBindings.findChildViewById(rootView, id);
      if (filtrateIcon == null) {
        break missingId;
      }

      id = R.id.filtrate_tv;
      MyTextView filtrateTv = ViewBindings.findChildViewById(rootView, id);
      if (filtrateTv == null) {
        break missingId;
      }

      id = R.id.level_btn;
      MyTextView levelBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelBtn == null) {
        break missingId;
      }

      id = R.id.level_btn_layout;
      MyLinearLayout levelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelBtnLayout == null) {
        break missingId;
      }

      id = R.id.level_icon;
      MyImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.ml_layout;
      FlexboxLayout mlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mlLayout == null) {
        break missingId;
      }

      id = R.id.myback;
      FrameLayout myback = ViewBindings.findChildViewById(rootView, id);
      if (myback == null) {
        break missingId;
      }

      id = R.id.new_btn;
      MyTextView newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.price_btn;
      MyTextView priceBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBtn == null) {
        break missingId;
      }

      id = R.id.price_btn_layout;
      MyLinearLayout priceBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceBtnLayout == null) {
        break missingId;
      }

      id = R.id.price_icon;
      MyImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      MyTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The local variable named rootView_ holds the root_view child. It is passed into the
      // constructor's rootView parameter, the reverse of the field names.
      id = R.id.root_view;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.search_bg_top;
      MyLinearLayout searchBgTop = ViewBindings.findChildViewById(rootView, id);
      if (searchBgTop == null) {
        break missingId;
      }

      id = R.id.search_et;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_address_all;
      MyTextView selectAddressAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressAll == null) {
        break missingId;
      }

      id = R.id.select_address_layout;
      MyLinearLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }

      id = R.id.select_address_tv;
      MyTextView selectAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTv == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      // slide_layout is resolved separately from smartRefreshLayout further down. Both must exist,
      // even though they have the same type.
      SmartRefreshLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sx_layout;
      FlexboxLayout sxLayout = ViewBindings.findChildViewById(rootView, id);
      if (sxLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FlexboxLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.zb_layout;
      FlexboxLayout zbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zbLayout == null) {
        break missingId;
      }

      // Casts the same root again for the constructor's first parameter, so rootView_ and
      // drawLayout end up as one object.
      return new AdminOnlyActivityMasterListBinding((DrawerLayout) rootView, cancel, defaultBtn,
          drawLayout, eclassSearchBg, enter, filtrate, filtrateIcon, filtrateTv, levelBtn,
          levelBtnLayout, levelIcon, mlLayout, myback, newBtn, priceBtn, priceBtnLayout, priceIcon,
          recyclerView, reset, rootView_, searchBgTop, searchEt, selectAddressAll,
          selectAddressLayout, selectAddressTv, slideLayout, smartRefreshLayout, sxLayout,
          topLayout, zbLayout);
    }
    // getResourceName turns the failing id into its package:id/entry name, for example with the
    // entry select_address_tv, so the message shows which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
