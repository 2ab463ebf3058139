/*
 * Binds a layout with a ConstraintLayout root and seventeen required descendants. These include
 * top and bottom background views, back and title frames, a refreshable recycler view, a small
 * head image and nickname text, share and placeOrder views, and a bottom layout with further
 * image, text and linear-layout views. Both inflate overloads end in bind, which resolves the
 * seventeen descendants by id and also takes the root itself as the constraintLayout field. It
 * then passes nineteen views to the private constructor. A missing descendant stops binding with a
 * NullPointerException that names its id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterBinding implements ViewBinding {
  /**
   * Holds the same object as the public constraintLayout field; both are the root cast by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final FrameLayout commonBack;

  @NonNull
  public final MyFrameLayout commonBackLayout;

  /**
   * Not a looked-up descendant: bind assigns the root itself here, so this is the view getRoot
   * also returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MyImageView masterBottomGzImg;

  @NonNull
  public final MyTextView masterBottomGzTv;

  @NonNull
  public final MyLinearLayout masterBottomGzView;

  @NonNull
  public final MyLinearLayout masterBottomLayout;

  @NonNull
  public final MyLinearLayout masterBottomZsView;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final MyEpoxyRecyclerView recycleView;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final ImageView smallHead;

  @NonNull
  public final MyTextView smallNickName;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final MyFrameLayout topTitleLayout;

  private ActivityMasterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTop, @NonNull FrameLayout commonBack,
      @NonNull MyFrameLayout commonBackLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull MyImageView masterBottomGzImg, @NonNull MyTextView masterBottomGzTv,
      @NonNull MyLinearLayout masterBottomGzView, @NonNull MyLinearLayout masterBottomLayout,
      @NonNull MyLinearLayout masterBottomZsView, @NonNull TextView placeOrder,
      @NonNull MyEpoxyRecyclerView recycleView, @NonNull FrameLayout share,
      @NonNull ImageView smallHead, @NonNull MyTextView smallNickName,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topTitle,
      @NonNull MyFrameLayout topTitleLayout) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.commonBack = commonBack;
    this.commonBackLayout = commonBackLayout;
    this.constraintLayout = constraintLayout;
    this.masterBottomGzImg = masterBottomGzImg;
    this.masterBottomGzTv = masterBottomGzTv;
    this.masterBottomGzView = masterBottomGzView;
    this.masterBottomLayout = masterBottomLayout;
    this.masterBottomZsView = masterBottomZsView;
    this.placeOrder = placeOrder;
    this.recycleView = recycleView;
    this.share = share;
    this.smallHead = smallHead;
    this.smallNickName = smallNickName;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topTitle = topTitle;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without container layout params.
   */
  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only triggers the manual addView after inflation; with a null parent that call
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seventeen ids in field order, and id always holds the one being checked, so a break
   * leaves it naming the first missing view. Example: if bgBottom through common_back_layout are
   * present and master_bottom_gz_img is absent, four lookups succeed, the root is cast, and the
   * fifth lookup breaks with id = R.id.master_bottom_gz_img.
   */
  @NonNull
  public static ActivityMasterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bgBottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.commonBack;
      FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.common_back_layout;
      MyFrameLayout commonBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBackLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // descendants. The cast runs before the later lookups, so a root of another type throws
      // ClassCastException even if a later view is also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.master_bottom_gz_img;
      MyImageView masterBottomGzImg = ViewBindings.findChildViewById(rootView, id);
      if (masterBottomGzImg == null) {
        break missingId;
      }

      id = R.id.master_bottom_gz_tv;
      MyTextView masterBottomGzTv = ViewBindings.findChildViewById(rootView, id);
      if (masterBottomGzTv == null) {
        break missingId;
      }

      id = R.id.master_bottom_gz_view;
      MyLinearLayout masterBottomGzView = ViewBindings.findChildViewById(rootView, id);
      if (masterBottomGzView == null) {
        break missingId;
      }

      id = R.id.master_bottom_layout;
      MyLinearLayout masterBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterBottomLayout == null) {
        break missingId;
      }

      id = R.id.master_bottom_zs_view;
      MyLinearLayout masterBottomZsView = ViewBindings.findChildViewById(rootView, id);
      if (masterBottomZsView == null) {
        break missingId;
      }

      id = R.id.place_order;
      TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.recycleView;
      MyEpoxyRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.share;
      FrameLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smallHead;
      ImageView smallHead = ViewBindings.findChildViewById(rootView, id);
      if (smallHead == null) {
        break missingId;
      }

      id = R.id.smallNickName;
      MyTextView smallNickName = ViewBindings.findChildViewById(rootView, id);
      if (smallNickName == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topTitle;
      LinearLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.topTitleLayout;
      MyFrameLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // The first argument repeats the cast already stored in constraintLayout, so the private
      // root and that public field are the same object.
      return new ActivityMasterBinding((ConstraintLayout) rootView, bgBottom, bgTop, commonBack,
          commonBackLayout, constraintLayout, masterBottomGzImg, masterBottomGzTv,
          masterBottomGzView, masterBottomLayout, masterBottomZsView, placeOrder, recycleView, share,
          smallHead, smallNickName, smartRefreshLayout, topTitle, topTitleLayout);
    }
    // Only a break reaches this line; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
