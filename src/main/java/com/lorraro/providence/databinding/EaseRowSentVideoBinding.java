/*
 * Binds the sent-video row layout to typed view references. inflate builds ease_row_sent_video,
 * attaches it to a parent on request, and hands the root to bind. bind resolves fourteen required
 * children, the largest set among these row bindings. The children include a group of chatting_*
 * views for the video's content image, length, size, status button and data area, alongside the
 * loading container, percentage label and progress bar. The instance is immutable and holds every
 * child non-null. If any ID is absent, bind throws a NullPointerException naming the first absent
 * one in alphabetical ID order.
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

public final class EaseRowSentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView chattingContentIv;

  /**
   * Bound as a TextView even though its ID and name end in iv. Lookup casts to whatever type this
   * field declares, so the layout must use a TextView for this ID.
   */
  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  /**
   * An ImageView despite its name. The view in the layout under this ID must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final LinearLayout chattingVideoDataArea;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  /**
   * Fourteen arguments in the same order as the lookups in bind. Only bind calls this, after
   * checking each argument for null.
   */
  private EaseRowSentVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull ImageView chattingContentIv, @NonNull TextView chattingLengthIv,
      @NonNull TextView chattingSizeIv, @NonNull ImageView chattingStatusBtn,
      @NonNull LinearLayout chattingVideoDataArea, @NonNull EaseImageView ivUserhead,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus, @NonNull TextView percentage,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.chattingVideoDataArea = chattingVideoDataArea;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the next
    // lines and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_sent_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: the first null lookup breaks out with id holding its ID, and execution
    // continues at the throw after the block. Lookup order follows the IDs alphabetically. So if
    // both percentage and progress_bar are absent, id ends as R.id.percentage and progress_bar is
    // never looked up.
    missingId:
    {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chatting_content_iv;
      // Each findChildViewById call searches beneath rootView and casts to the declared variable
      // type. A wrong widget type surfaces as a ClassCastException, not as the missing-view
      // message.
      ImageView chattingContentIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.chatting_video_data_area;
      LinearLayout chattingVideoDataArea = ViewBindings.findChildViewById(rootView, id);
      if (chattingVideoDataArea == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all fourteen children exist. The root itself must be a LinearLayout for
      // the cast to succeed.
      return new EaseRowSentVideoBinding((LinearLayout) rootView, bubble, chattingContentIv,
          chattingLengthIv, chattingSizeIv, chattingStatusBtn, chattingVideoDataArea, ivUserhead,
          llLoading, msgStatus, percentage, progressBar, timestamp, tvAck, tvDelivered);
    }
    // Maps the failing ID to its resource name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
