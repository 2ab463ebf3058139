/*
 * Binds R.layout.activity_live_room_alert. Its root ConstraintLayout is exposed twice: privately
 * as rootLayout for getRoot, and publicly as the rootView field. bind fetches seven child views by
 * id in order and throws NullPointerException naming the first absent one. inflate only creates
 * the tree and defers to bind. An instance therefore exists only when every child was found.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityLiveRoomAlertBinding implements ViewBinding {
  /**
   * Named rootLayout because the public name rootView is taken by the field below, which bind
   * fills with this same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MyTextView alertInfo;

  @NonNull
  public final MyTextView alertTitle;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView follow;

  @NonNull
  public final MyTextView goMasterDetail;

  @NonNull
  public final MyTextView nickName;

  /**
   * Not found by id: bind stores the root itself here, so rootView and getRoot() return the same
   * view for every instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView startTime;

  private ActivityLiveRoomAlertBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyTextView alertInfo, @NonNull MyTextView alertTitle, @NonNull MyImageView avatar,
      @NonNull MyTextView follow, @NonNull MyTextView goMasterDetail, @NonNull MyTextView nickName,
      @NonNull ConstraintLayout rootView, @NonNull MyTextView startTime) {
    this.rootLayout = rootLayout;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.avatar = avatar;
    this.follow = follow;
    this.goMasterDetail = goMasterDetail;
    this.nickName = nickName;
    this.rootView = rootView;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLiveRoomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_room_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view that was missing, for the
    // message after the block.
    missingId: {
      id = R.id.alert_info;
      MyTextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alert_title;
      MyTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow;
      MyTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.goMasterDetail;
      MyTextView goMasterDetail = ViewBindings.findChildViewById(rootView, id);
      if (goMasterDetail == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here before startTime is searched, even if startTime is also absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.startTime;
      MyTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root is passed both cast inline and as rootView_, which is how rootLayout and rootView
      // end up referring to one object.
      return new ActivityLiveRoomAlertBinding((ConstraintLayout) rootView, alertInfo, alertTitle,
          avatar, follow, goMasterDetail, nickName, rootView_, startTime);
    }
    // Converts the failing id to a name such as com.lorraro.providence:id/startTime for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
