/*
 * Holds the views of the item_master_goods_order layout, whose root must be a ConstraintLayout: a
 * plain line view and the text views mCreatetime, mName, mOid, mPrice and mStatus. inflate creates
 * the tree detached, adds it to the parent if asked, and passes it to bind. bind looks up all six
 * children in order and throws naming the first missing id.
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
import com.lorraro.providence.view.MyTextView;

public final class ItemMasterGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a plain View, so bind accepts any view class for R.id.line and
   * callers get no type-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView mCreatetime;

  @NonNull
  public final MyTextView mName;

  @NonNull
  public final MyTextView mOid;

  @NonNull
  public final MyTextView mPrice;

  @NonNull
  public final MyTextView mStatus;

  private ItemMasterGoodsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull MyTextView mCreatetime, @NonNull MyTextView mName, @NonNull MyTextView mOid,
      @NonNull MyTextView mPrice, @NonNull MyTextView mStatus) {
    this.rootView = rootView;
    this.line = line;
    this.mCreatetime = mCreatetime;
    this.mName = mName;
    this.mOid = mOid;
    this.mPrice = mPrice;
    this.mStatus = mStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The addView call below does that, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_master_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterGoodsOrderBinding bind(@NonNull View rootView) {
    int id;
    // For example, if line and m_createtime are found but m_name is missing, id is R.id.m_name at
    // the break. m_oid, m_price and m_status are then skipped, and the message names m_name.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.m_createtime;
      MyTextView mCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (mCreatetime == null) {
        break missingId;
      }

      id = R.id.m_name;
      MyTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.m_oid;
      MyTextView mOid = ViewBindings.findChildViewById(rootView, id);
      if (mOid == null) {
        break missingId;
      }

      id = R.id.m_price;
      MyTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.m_status;
      MyTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to ConstraintLayout here, so
      // any other root type fails with ClassCastException.
      return new ItemMasterGoodsOrderBinding((ConstraintLayout) rootView, line, mCreatetime, mName,
          mOid, mPrice, mStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
