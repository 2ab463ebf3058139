/*
 * Holds typed references to the views of the activity_master_list layout, whose root is a
 * DrawerLayout. Both inflate overloads inflate the layout without attaching it, add it to a parent
 * on request, and pass the root to bind. bind looks up each required child by id in a fixed order.
 * It either builds the binding from all of them or throws a NullPointerException naming the first
 * id it could not find. The fields are final and set only by the private constructor, so an
 * instance exists only when every view was found.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterListBinding implements ViewBinding {
  /**
   * The view getRoot returns. bind passes the same cast root for this and for drawLayout, so both
   * refer to one object.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final MyTextView defaultBtn;

  /**
   * Never looked up by id: it is the root view itself, cast by bind. It is therefore identical to
   * what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawLayout;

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
   * A ConstraintLayout child found under R.id.root_view. It is a different view from the private
   * DrawerLayout root despite the similar name, and getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView selectAddressAll;

  @NonNull
  public final MyLinearLayout selectAddressLayout;

  @NonNull
  public final MyTextView selectAddressTv;

  /**
   * slideLayout and smartRefreshLayout are both SmartRefreshLayout instances. They come from two
   * distinct ids, slide_layout and smartRefreshLayout.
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
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, so the call in bind must keep this exact order; a swap would still
   * compile but wire the wrong view to a field.
   */
  private ActivityMasterListBinding(@NonNull DrawerLayout rootView_, @NonNull MyTextView defaultBtn,
      @NonNull DrawerLayout drawLayout, @NonNull MyTextView enter,
      @NonNull MyLinearLayout filtrate, @NonNull MyImageView filtrateIcon,
      @NonNull MyTextView filtrateTv, @NonNull MyTextView levelBtn,
      @NonNull MyLinearLayout levelBtnLayout, @NonNull MyImageView levelIcon,
      @NonNull FlexboxLayout mlLayout, @NonNull MyTextView newBtn, @NonNull MyTextView priceBtn,
      @NonNull MyLinearLayout priceBtnLayout, @NonNull MyImageView priceIcon,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyTextView reset,
      @NonNull ConstraintLayout rootView, @NonNull MyTextView selectAddressAll,
      @NonNull MyLinearLayout selectAddressLayout, @NonNull MyTextView selectAddressTv,
      @NonNull SmartRefreshLayout slideLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FlexboxLayout sxLayout, @NonNull FlexboxLayout topLayout,
      @NonNull FlexboxLayout zbLayout) {
    this.rootView_ = rootView_;
    this.defaultBtn = defaultBtn;
    this.drawLayout = drawLayout;
    this.enter = enter;
    this.filtrate = filtrate;
    this.filtrateIcon = filtrateIcon;
    this.filtrateTv = filtrateTv;
    this.levelBtn = levelBtn;
    this.levelBtnLayout = levelBtnLayout;
    this.levelIcon = levelIcon;
    this.mlLayout = mlLayout;
    this.newBtn = newBtn;
    this.priceBtn = priceBtn;
    this.priceBtnLayout = priceBtnLayout;
    this.priceIcon = priceIcon;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.rootView = rootView;
    this.selectAddressAll = selectAddressAll;
    this.selectAddressLayout = selectAddressLayout;
    this.selectAddressTv = selectAddressTv;
    this.slideLayout = slideLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sxLayout = sxLayout;
    this.topLayout = topLayout;
    this.zbLayout = zbLayout;
  }

  /**
   * Returns the DrawerLayout root, not the public rootView field.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  /**
   * With a null parent the inflater has nothing to build the root's layout params from, so the
   * root's layout_* attributes are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than parent.
    // That matters because bind casts this value to DrawerLayout. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_master_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as the content view of an activity, not
   * only on one from inflate. When several views are missing, only the first in lookup order is
   * reported. For example, with both enter and reset absent, the message names enter.
   */
  @NonNull
  public static ActivityMasterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched, so
    // the code after the block can report it. The success path returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.default_btn;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view of a different class under this id fails the implicit cast with
      // ClassCastException instead of being treated as missing.
      MyTextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      // Cast rather than searched, because the drawer is the root. If the layout root were some
      // other class, this throws ClassCastException before any missing-view message can be built.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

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

      id = R.id.root_view;
      // Named rootView_ here, the reverse of the fields, because rootView is already the parameter
      // name. This value becomes the public rootView field.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The cast root fills two slots: the private root and drawLayout.
      return new ActivityMasterListBinding((DrawerLayout) rootView, defaultBtn, drawLayout, enter,
          filtrate, filtrateIcon, filtrateTv, levelBtn, levelBtnLayout, levelIcon, mlLayout, newBtn,
          priceBtn, priceBtnLayout, priceIcon, recyclerView, reset, rootView_, selectAddressAll,
          selectAddressLayout, selectAddressTv, slideLayout, smartRefreshLayout, sxLayout,
          topLayout, zbLayout);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.lorraro.providence:id/enter". A missing view is always thrown, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
