/*
 * Wraps the view tree of the activity_order_list layout, holding a ConstraintLayout root and
 * twelve typed child views, among them one MyEditText and four MyTextViews under tv1 to tv4.
 * inflate loads the layout and passes its root to bind, which finds each child by id in a fixed
 * order. bind either builds the binding from those views or throws naming the first id it could
 * not find.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final MyFrameLayout contentContainer;

  @NonNull
  public final MyFrameLayout eclassSearchBg;

  @NonNull
  public final MyFrameLayout line;

  @NonNull
  public final MyFrameLayout searchBgTop;

  @NonNull
  public final MyEditText searchEt;

  /**
   * Held as plain View, so any view class under R.id.temp_view satisfies bind; the check fails
   * only if no view with that id exists.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final MyFrameLayout topMenu;

  @NonNull
  public final MyTextView tv1;

  @NonNull
  public final MyTextView tv2;

  @NonNull
  public final MyTextView tv3;

  @NonNull
  public final MyTextView tv4;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView cancel,
      @NonNull MyFrameLayout contentContainer, @NonNull MyFrameLayout eclassSearchBg,
      @NonNull MyFrameLayout line, @NonNull MyFrameLayout searchBgTop,
      @NonNull MyEditText searchEt, @NonNull View tempView, @NonNull MyFrameLayout topMenu,
      @NonNull MyTextView tv1, @NonNull MyTextView tv2, @NonNull MyTextView tv3,
      @NonNull MyTextView tv4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentContainer = contentContainer;
    this.eclassSearchBg = eclassSearchBg;
    this.line = line;
    this.searchBgTop = searchBgTop;
    this.searchEt = searchEt;
    this.tempView = tempView;
    this.topMenu = topMenu;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent gives only layout params; attachToParent true
    // needs a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The block is left either by the return on success or by a break with id set to the view that
    // was missing.
    missingId: {
      // Lookups run in field order, so if both cancel and tv4 are missing, only cancel is reported
      // and tv4 is never looked up.
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_container;
      MyFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.eclass_search_bg;
      MyFrameLayout eclassSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (eclassSearchBg == null) {
        break missingId;
      }

      id = R.id.line;
      MyFrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_bg_top;
      MyFrameLayout searchBgTop = ViewBindings.findChildViewById(rootView, id);
      if (searchBgTop == null) {
        break missingId;
      }

      id = R.id.search_et;
      MyEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.temp_view;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.top_menu;
      MyFrameLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.tv1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MyTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      MyTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      MyTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a
      // ClassCastException; the argument order must match the constructor's parameters.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, cancel, contentContainer,
          eclassSearchBg, line, searchBgTop, searchEt, tempView, topMenu, tv1, tv2, tv3, tv4);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
