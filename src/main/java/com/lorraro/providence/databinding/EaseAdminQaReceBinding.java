/*
 * Binds the view tree of R.layout.ease_admin_qa_rece by finding seven descendants by id under a
 * LinearLayout root, several of them custom types from the app's view and easeui.widget packages.
 * The inflate overloads create the tree and call bind. bind checks the children in a fixed order
 * and either returns a binding with all seven set or throws. The binding holds only final
 * references, so it stays tied to the one tree it was bound to.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EaseAdminQaReceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final MyLinearLayout llQaList;

  @NonNull
  public final RelativeLayout tempId;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final MyTextView tvFooter;

  @NonNull
  public final MyTextView tvHeader;

  private EaseAdminQaReceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull MyLinearLayout llQaList, @NonNull RelativeLayout tempId,
      @NonNull TextView timestamp, @NonNull MyTextView tvFooter, @NonNull MyTextView tvHeader) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.llQaList = llQaList;
    this.tempId = tempId;
    this.timestamp = timestamp;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseAdminQaReceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseAdminQaReceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below, so the parent contributes layout
    // parameters only. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ease_admin_qa_rece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseAdminQaReceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // The order bubble, iv_userhead, ll_qa_list, tempId, timestamp, tv_footer, tv_header decides
    // the report. For example, if tempId and tv_header are both missing, the block breaks at
    // tempId and only that id is named.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_qa_list;
      MyLinearLayout llQaList = ViewBindings.findChildViewById(rootView, id);
      if (llQaList == null) {
        break missingId;
      }

      id = R.id.tempId;
      RelativeLayout tempId = ViewBindings.findChildViewById(rootView, id);
      if (tempId == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      MyTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MyTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new EaseAdminQaReceBinding((LinearLayout) rootView, bubble, ivUserhead, llQaList,
          tempId, timestamp, tvFooter, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
