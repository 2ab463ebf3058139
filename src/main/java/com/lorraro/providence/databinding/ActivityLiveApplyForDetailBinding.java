/*
 * Binds R.layout.activity_live_apply_for_detail to eight required child views: seven MyTextView
 * fields and a MyRoundCornerTextView for bottomBtn. inflate creates the tree and passes the root
 * to bind. bind resolves the ids in order and either returns a fully populated object or throws
 * NullPointerException carrying the name of the first missing id. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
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
import com.lorraro.providence.view.MyRoundCornerTextView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityLiveApplyForDetailBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot, which every caller must use to add the tree to a
   * window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView auditStatus;

  @NonNull
  public final MyRoundCornerTextView bottomBtn;

  @NonNull
  public final MyTextView finishContent;

  @NonNull
  public final MyTextView livePrice;

  @NonNull
  public final MyTextView liveTime;

  @NonNull
  public final MyTextView liveTitle;

  @NonNull
  public final MyTextView liveType;

  @NonNull
  public final MyTextView noticeContent;

  private ActivityLiveApplyForDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView auditStatus, @NonNull MyRoundCornerTextView bottomBtn,
      @NonNull MyTextView finishContent, @NonNull MyTextView livePrice, @NonNull MyTextView liveTime,
      @NonNull MyTextView liveTitle, @NonNull MyTextView liveType,
      @NonNull MyTextView noticeContent) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.bottomBtn = bottomBtn;
    this.finishContent = finishContent;
    this.livePrice = livePrice;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.liveType = liveType;
    this.noticeContent = noticeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveApplyForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveApplyForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can derive layout params; attachToParent then decides
    // whether addView runs, and true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_live_apply_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveApplyForDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the first view not
    // found, and later views are not examined.
    missingId: {
      id = R.id.audit_status;
      MyTextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      MyRoundCornerTextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.finish_content;
      MyTextView finishContent = ViewBindings.findChildViewById(rootView, id);
      if (finishContent == null) {
        break missingId;
      }

      id = R.id.live_price;
      MyTextView livePrice = ViewBindings.findChildViewById(rootView, id);
      if (livePrice == null) {
        break missingId;
      }

      id = R.id.liveTime;
      MyTextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.live_title;
      MyTextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_type;
      MyTextView liveType = ViewBindings.findChildViewById(rootView, id);
      if (liveType == null) {
        break missingId;
      }

      id = R.id.notice_content;
      MyTextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way to get an instance, and any
      // instance has all eight views non-null.
      return new ActivityLiveApplyForDetailBinding((ConstraintLayout) rootView, auditStatus,
          bottomBtn, finishContent, livePrice, liveTime, liveTitle, liveType, noticeContent);
    }
    // Resolves the stored id to its resource name for the message, e.g.
    // com.lorraro.providence:id/live_price when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
