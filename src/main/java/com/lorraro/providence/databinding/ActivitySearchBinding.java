/*
 * Binds the activity_search layout to fifteen typed fields: text views, an edit text, three
 * FlexboxLayout containers, linear and frame layouts, a SmartRefreshLayout, and a nested binding
 * for an included layout. inflate builds the tree and delegates to bind. bind checks the fifteen
 * ids in declaration order and constructs the holder only after all are present. Unlike the other
 * fields, emptyLayout is itself a LoadEmptyBinding, so callers reach the included layout's
 * children through emptyLayout rather than through this class.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyFrameLayout eclassSearchBg;

  /**
   * Nested binding for the subtree found under R.id.empty_layout; its views are reached through
   * this object, not as fields here.
   */
  @NonNull
  public final LoadEmptyBinding emptyLayout;

  @NonNull
  public final MyLinearLayout mainSearchShowLayout;

  @NonNull
  public final FrameLayout myback;

  @NonNull
  public final MyLinearLayout searchBgTop;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final FlexboxLayout searchHistory;

  @NonNull
  public final FlexboxLayout searchMaster;

  @NonNull
  public final FlexboxLayout searchType;

  @NonNull
  public final MyLinearLayout secondSearchShowLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView tempHistoryTv;

  @NonNull
  public final MyTextView tempMasterTv;

  @NonNull
  public final MyTextView tempTypeTv;

  /**
   * Receives emptyLayout already wrapped as a LoadEmptyBinding, not the raw View that bind found.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView cancel,
      @NonNull MyFrameLayout eclassSearchBg, @NonNull LoadEmptyBinding emptyLayout,
      @NonNull MyLinearLayout mainSearchShowLayout, @NonNull FrameLayout myback,
      @NonNull MyLinearLayout searchBgTop, @NonNull MyEditText searchEt,
      @NonNull FlexboxLayout searchHistory, @NonNull FlexboxLayout searchMaster,
      @NonNull FlexboxLayout searchType, @NonNull MyLinearLayout secondSearchShowLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MyTextView tempHistoryTv,
      @NonNull MyTextView tempMasterTv, @NonNull MyTextView tempTypeTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.eclassSearchBg = eclassSearchBg;
    this.emptyLayout = emptyLayout;
    this.mainSearchShowLayout = mainSearchShowLayout;
    this.myback = myback;
    this.searchBgTop = searchBgTop;
    this.searchEt = searchEt;
    this.searchHistory = searchHistory;
    this.searchMaster = searchMaster;
    this.searchType = searchType;
    this.secondSearchShowLayout = secondSearchShowLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tempHistoryTv = tempHistoryTv;
    this.tempMasterTv = tempMasterTv;
    this.tempTypeTv = tempTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root instead of parent. The manual addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw below with id holding the view that failed. For
    // example, if the first six views are found but search_et is not, id is R.id.search_et, and
    // none of the later views are looked up.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.eclass_search_bg;
      MyFrameLayout eclassSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (eclassSearchBg == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View and null-checked like the others before it is wrapped, so a missing
      // include is reported under empty_layout.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, before the remaining lookups. So
      // LoadEmptyBinding.bind runs even if a later view in this layout turns out to be missing.
      LoadEmptyBinding binding_emptyLayout = LoadEmptyBinding.bind(emptyLayout);

      id = R.id.main_search_show_layout;
      MyLinearLayout mainSearchShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchShowLayout == null) {
        break missingId;
      }

      id = R.id.myback;
      FrameLayout myback = ViewBindings.findChildViewById(rootView, id);
      if (myback == null) {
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

      id = R.id.search_history;
      FlexboxLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_master;
      FlexboxLayout searchMaster = ViewBindings.findChildViewById(rootView, id);
      if (searchMaster == null) {
        break missingId;
      }

      id = R.id.search_type;
      FlexboxLayout searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.second_search_show_layout;
      MyLinearLayout secondSearchShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSearchShowLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.temp_history_tv;
      MyTextView tempHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (tempHistoryTv == null) {
        break missingId;
      }

      id = R.id.temp_master_tv;
      MyTextView tempMasterTv = ViewBindings.findChildViewById(rootView, id);
      if (tempMasterTv == null) {
        break missingId;
      }

      id = R.id.temp_type_tv;
      MyTextView tempTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTypeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The wrapped
      // binding_emptyLayout is passed here, not the raw include view.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cancel, eclassSearchBg,
          binding_emptyLayout, mainSearchShowLayout, myback, searchBgTop, searchEt, searchHistory,
          searchMaster, searchType, secondSearchShowLayout, smartRefreshLayout, tempHistoryTv,
          tempMasterTv, tempTypeTv);
    }
    // Names the first missing view, in check order, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
