/*
 * Holds typed references to the views of the item_hot_master layout: an avatar image, three text
 * views, a FlexboxLayout, a MyLinearLayout named ysTemp1, and the ConstraintLayout root. The
 * inflate overloads build the views from the layout resource and pass the top view to bind. bind
 * checks each required child in a fixed order and either returns a filled holder or throws naming
 * the missing id. The root is kept twice, once privately for getRoot and once as the public root
 * field.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemHotMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView fansNum;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView replyNum;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlexboxLayout tabLayout;

  @NonNull
  public final MyLinearLayout ysTemp1;

  private ItemHotMasterBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView avatar,
      @NonNull MyTextView fansNum, @NonNull MyTextView name, @NonNull MyTextView replyNum,
      @NonNull ConstraintLayout root, @NonNull FlexboxLayout tabLayout,
      @NonNull MyLinearLayout ysTemp1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fansNum = fansNum;
    this.name = name;
    this.replyNum = replyNum;
    this.root = root;
    this.tabLayout = tabLayout;
    this.ysTemp1 = ysTemp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the view is added by hand just below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHotMasterBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // Each lookup first stores its id, so the thrown message names the first absent view; if
      // avatar and fans_num exist but name does not, id is R.id.name at the break and reply_num,
      // tab_layout and ys_temp1 are not checked.
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fans_num;
      MyTextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reply_num;
      MyTextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      // No search for root, since it is the top view itself; id is not updated here, and a top
      // view that is not a ConstraintLayout throws ClassCastException rather than the missing-id
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      FlexboxLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ys_temp1;
      MyLinearLayout ysTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (ysTemp1 == null) {
        break missingId;
      }

      return new ItemHotMasterBinding((ConstraintLayout) rootView, avatar, fansNum, name, replyNum,
          root, tabLayout, ysTemp1);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
