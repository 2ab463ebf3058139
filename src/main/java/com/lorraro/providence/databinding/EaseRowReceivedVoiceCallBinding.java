/*
 * Binds a view inflated from ease_row_received_voice_call and exposes seven of its views as typed
 * final fields. Both inflate overloads hand the new view to bind, which looks up each required id
 * in a fixed order and constructs the binding only when all seven are found. If any lookup fails,
 * bind throws instead of returning a partly filled object.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseImageView;

public final class EaseRowReceivedVoiceCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so this field can never hold another
   * view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Reachable only from bind, so every field is set exactly once with a view that lookup has
   * already confirmed.
   */
  private EaseRowReceivedVoiceCallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView ivCallIcon, @NonNull EaseImageView ivUserhead, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.contentLayout = contentLayout;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only informs layout params, and the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_row_received_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVoiceCallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each null result jumps past the return to the throw; because the ids are tried in this
    // order, the reported id is the first one missing, not every one.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // view was found.
      return new EaseRowReceivedVoiceCallBinding((LinearLayout) rootView, bubble, contentLayout,
          ivCallIcon, ivUserhead, timestamp, tvChatcontent, tvUserid);
    }
    // Turns the numeric id into its readable resource name, for example one ending in
    // :id/iv_call_icon if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
