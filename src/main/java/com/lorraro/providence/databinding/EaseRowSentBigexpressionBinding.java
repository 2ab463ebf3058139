/*
 * Binds a view inflated from ease_row_sent_bigexpression and keeps nine of its child views as
 * public final fields. Callers go through inflate, which always ends in bind, or call bind
 * directly on an existing root. bind checks each id in turn and builds the object only when all
 * nine views exist, so holders of a binding never need null checks. A missing view raises an
 * exception that carries that view's resource name.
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

public final class EaseRowSentBigexpressionBinding implements ViewBinding {
  /**
   * Only readable through getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout in this row, unlike the file and location rows in this document, where bubble
   * is a LinearLayout; code shared across rows must not assume one type.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * A LinearLayout, separate from progressBar; both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  /**
   * Private and called only at the end of bind, once every argument has been found non-null.
   */
  private EaseRowSentBigexpressionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView image, @NonNull EaseImageView ivUserhead,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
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
  public static EaseRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller decides where it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens below with addView, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ease_row_sent_bigexpression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentBigexpressionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every failed lookup: break skips the return and
    // reaches the throw with id set to the id being tried. If image is missing, for example, id is
    // R.id.image and the later ids are never tried.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is raised here.
      return new EaseRowSentBigexpressionBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, msgStatus, progressBar, timestamp, tvAck, tvDelivered);
    }
    // Produces the full package:type/entry name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
