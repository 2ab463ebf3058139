/*
 * Binds the activity_open_luck_goods_list layout's views to typed final fields, so callers never
 * look them up by id again. The inflate overloads create the layout and pass its root to bind;
 * bind can also be called directly on an existing root. bind looks up seven required child views
 * and builds the binding only when every one is found. The binding is immutable after
 * construction, and getRoot returns the bound ConstraintLayout.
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
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;

public final class ActivityOpenLuckGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout eclassSearchBg;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final FrameLayout myCloseBtn;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyFrameLayout searchBgTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private ActivityOpenLuckGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout eclassSearchBg, @NonNull MyEditText editText,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull FrameLayout myCloseBtn,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyFrameLayout searchBgTop,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.eclassSearchBg = eclassSearchBg;
    this.editText = editText;
    this.flexBoxLayout = flexBoxLayout;
    this.myCloseBtn = myCloseBtn;
    this.recyclerView = recyclerView;
    this.searchBgTop = searchBgTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLuckGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLuckGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, but the inflater never
    // attaches. With attaching on, inflate would return parent instead of the layout root.
    // Attaching by hand below keeps the layout root as the view given to bind.
    View root = inflater.inflate(R.layout.activity_open_luck_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLuckGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed. Lookups run in a fixed order, so if several views are missing, only the first is
    // reported; for example, eclass_search_bg is reported before edit_text.
    missingId: {
      id = R.id.eclass_search_bg;
      MyFrameLayout eclassSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (eclassSearchBg == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.my_close_btn;
      FrameLayout myCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCloseBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bg_top;
      MyFrameLayout searchBgTop = ViewBindings.findChildViewById(rootView, id);
      if (searchBgTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityOpenLuckGoodsListBinding((ConstraintLayout) rootView, eclassSearchBg,
          editText, flexBoxLayout, myCloseBtn, recyclerView, searchBgTop, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing edit_text
    // gives a message ending in id/edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
