/*
 * Holds direct references to the ten child views of the ease_row_sent_voice layout, so callers use
 * final fields instead of looking views up again. Both inflate overloads create the view tree and
 * pass its root to bind, which can also be called on a view tree that already exists. bind checks
 * each child in turn and only constructs the binding once every lookup has returned a view. As a
 * result, every public field is non-null for the life of the instance.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseImageView;

public final class EaseRowSentVoiceBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, which bind casts to LinearLayout. A layout whose root is
   * another type fails at that cast with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout tempId;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLength;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded.
   */
  private EaseRowSentVoiceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView ivVoice, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout tempId,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.tempId = tempId;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and false stops it
    // from attaching. Attaching is done by hand below, so bind always gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.ease_row_sent_voice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order. The first null skips the return, leaving id set to that view, so
    // if both tv_ack and tv_length are absent the error names tv_ack.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      return new EaseRowSentVoiceBinding((LinearLayout) rootView, bubble, ivUserhead, ivVoice,
          msgStatus, progressBar, tempId, timestamp, tvAck, tvDelivered, tvLength);
    }
    // getResourceName returns the full package:type/entry name, such as one ending in
    // id/tv_length, so the message points at the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
