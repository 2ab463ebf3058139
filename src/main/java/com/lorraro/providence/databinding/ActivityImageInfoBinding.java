/*
 * Binds the activity_image_info layout by collecting fourteen required children into final fields.
 * inflate creates the tree and passes its root to bind. bind checks the children one by one in
 * field order and builds the binding only after all are found, so a layout that matches only in
 * part never yields an instance. The root must be a ConstraintLayout, and each field keeps the
 * class named in its declaration.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityImageInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout askBtn;

  @NonNull
  public final MyLinearLayout bottomLayout;

  @NonNull
  public final MyLinearLayout classList;

  @NonNull
  public final MyLinearLayout classListBtn;

  @NonNull
  public final MyTextView closeList;

  @NonNull
  public final MyTextView editNum;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyFrameLayout hideMenu;

  @NonNull
  public final MyFrameLayout inputLayout;

  /**
   * A view of another class at recycler_view fails with ClassCastException when the lookup result
   * is assigned.
   */
  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyTextView send;

  /**
   * Typed as plain View, so any view class at the shadow id is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyTextView topAlert;

  /**
   * Receives only views bind has already found, in the same order as the fields.
   */
  private ActivityImageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout askBtn, @NonNull MyLinearLayout bottomLayout,
      @NonNull MyLinearLayout classList, @NonNull MyLinearLayout classListBtn,
      @NonNull MyTextView closeList, @NonNull MyTextView editNum, @NonNull MyEditText editText,
      @NonNull MyFrameLayout hideMenu, @NonNull MyFrameLayout inputLayout,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyTextView send, @NonNull View shadow,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MyTextView topAlert) {
    this.rootView = rootView;
    this.askBtn = askBtn;
    this.bottomLayout = bottomLayout;
    this.classList = classList;
    this.classListBtn = classListBtn;
    this.closeList = closeList;
    this.editNum = editNum;
    this.editText = editText;
    this.hideMenu = hideMenu;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.send = send;
    this.shadow = shadow;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topAlert = topAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a given parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_image_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fourteen lookups share one id variable; after a break it holds the identifier of the
    // view that was null.
    missingId: {
      // Lookups run top to bottom; with ask_btn and bottom_layout found and class_list absent, the
      // block breaks there, so class_list_btn and the later views are never searched and the error
      // names class_list.
      id = R.id.ask_btn;
      MyLinearLayout askBtn = ViewBindings.findChildViewById(rootView, id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MyLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.class_list;
      MyLinearLayout classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      id = R.id.class_list_btn;
      MyLinearLayout classListBtn = ViewBindings.findChildViewById(rootView, id);
      if (classListBtn == null) {
        break missingId;
      }

      id = R.id.close_list;
      MyTextView closeList = ViewBindings.findChildViewById(rootView, id);
      if (closeList == null) {
        break missingId;
      }

      id = R.id.edit_num;
      MyTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hide_menu;
      MyFrameLayout hideMenu = ViewBindings.findChildViewById(rootView, id);
      if (hideMenu == null) {
        break missingId;
      }

      id = R.id.input_layout;
      MyFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      MyTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Checked only for presence, since a plain View matches any class.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_alert;
      MyTextView topAlert = ViewBindings.findChildViewById(rootView, id);
      if (topAlert == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityImageInfoBinding((ConstraintLayout) rootView, askBtn, bottomLayout,
          classList, classListBtn, closeList, editNum, editText, hideMenu, inputLayout, recyclerView,
          send, shadow, smartRefreshLayout, topAlert);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.lorraro.providence:id/top_alert".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once it is restored, binding again may name the
    // next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
