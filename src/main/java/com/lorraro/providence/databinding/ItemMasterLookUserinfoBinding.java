/*
 * Gives typed access to the views of an order-review item, which has twelve required children
 * under a MyLinearLayout root. inflate builds the layout and delegates to bind. bind resolves each
 * child by id in a fixed order and either returns a fully filled binding or throws with the
 * resource name of the first child it could not find. The fields are final and set once in the
 * private constructor, so a binding always refers to the same view tree it was created from.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 师傅查看：用户评价
 */
public final class ItemMasterLookUserinfoBinding implements ViewBinding {
  /**
   * The outer layout, typed as MyLinearLayout because bind casts to that type; it is separate from
   * mainLayout, which is a child found by its own id.
   */
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Plain View, so it exposes only base View methods.
   */
  @NonNull
  public final View lineCut;

  @NonNull
  public final MyImageView lookMoreIcon;

  @NonNull
  public final MyLinearLayout lookMoreLayout;

  @NonNull
  public final MyLinearLayout mainLayout;

  @NonNull
  public final MyTextView masterEvaluation;

  @NonNull
  public final MyLinearLayout masterEvaluationLayout;

  @NonNull
  public final MyTextView orderCreatetime;

  @NonNull
  public final MyTextView orderNum;

  @NonNull
  public final MyTextView orderStatus;

  @NonNull
  public final MyTextView orderType;

  @NonNull
  public final MyTextView userEvaluation;

  @NonNull
  public final MyLinearLayout userEvaluationLayout;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no field is
   * ever null.
   */
  private ItemMasterLookUserinfoBinding(@NonNull MyLinearLayout rootView, @NonNull View lineCut,
      @NonNull MyImageView lookMoreIcon, @NonNull MyLinearLayout lookMoreLayout,
      @NonNull MyLinearLayout mainLayout, @NonNull MyTextView masterEvaluation,
      @NonNull MyLinearLayout masterEvaluationLayout, @NonNull MyTextView orderCreatetime,
      @NonNull MyTextView orderNum, @NonNull MyTextView orderStatus, @NonNull MyTextView orderType,
      @NonNull MyTextView userEvaluation, @NonNull MyLinearLayout userEvaluationLayout) {
    this.rootView = rootView;
    this.lineCut = lineCut;
    this.lookMoreIcon = lookMoreIcon;
    this.lookMoreLayout = lookMoreLayout;
    this.mainLayout = mainLayout;
    this.masterEvaluation = masterEvaluation;
    this.masterEvaluationLayout = masterEvaluationLayout;
    this.orderCreatetime = orderCreatetime;
    this.orderNum = orderNum;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.userEvaluation = userEvaluation;
    this.userEvaluationLayout = userEvaluationLayout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root's XML layout attributes are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static ItemMasterLookUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterLookUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so suitable LayoutParams are built; attaching happens explicitly
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_master_look_userinfo, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a view that is already inflated; the view must be a MyLinearLayout, or the final
   * cast fails with ClassCastException.
   */
  @NonNull
  public static ItemMasterLookUserinfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path after the block knows which view
    // was absent.
    int id;
    // Leaving this block by break means a lookup failed; falling out of its end is impossible
    // because the block ends in a return.
    missingId: {
      // The order of these checks sets which view is reported: if lineCut and lookMoreIcon are
      // found but lookMoreLayout is not, the exception names look_more_layout and the remaining
      // nine are never searched.
      id = R.id.line_cut;
      View lineCut = ViewBindings.findChildViewById(rootView, id);
      if (lineCut == null) {
        break missingId;
      }

      id = R.id.look_more_icon;
      MyImageView lookMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreIcon == null) {
        break missingId;
      }

      id = R.id.look_more_layout;
      MyLinearLayout lookMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      MyLinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.master_evaluation;
      MyTextView masterEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (masterEvaluation == null) {
        break missingId;
      }

      id = R.id.master_evaluation_layout;
      MyLinearLayout masterEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterEvaluationLayout == null) {
        break missingId;
      }

      id = R.id.order_createtime;
      MyTextView orderCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreatetime == null) {
        break missingId;
      }

      id = R.id.order_num;
      MyTextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_status;
      MyTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_type;
      MyTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.user_evaluation;
      MyTextView userEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (userEvaluation == null) {
        break missingId;
      }

      id = R.id.user_evaluation_layout;
      MyLinearLayout userEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEvaluationLayout == null) {
        break missingId;
      }

      // The root's type is checked only here, by the cast, after all the child lookups have
      // succeeded.
      return new ItemMasterLookUserinfoBinding((MyLinearLayout) rootView, lineCut, lookMoreIcon,
          lookMoreLayout, mainLayout, masterEvaluation, masterEvaluationLayout, orderCreatetime,
          orderNum, orderStatus, orderType, userEvaluation, userEvaluationLayout);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
