/*
 * Binds the sent text-other row layout to typed view references. inflate builds
 * ease_row_sent_txt_other, optionally attaches it, and calls bind. bind looks up nine required
 * children in alphabetical ID order and builds an immutable instance holding them and the
 * LinearLayout root. Unlike the plain sent-message row, the text and cancel-order views are typed
 * as MyTextView and the icon as MyImageView, so the layout must declare those classes for these
 * IDs. The first absent child is reported through a NullPointerException carrying its resource
 * name.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class EaseRowSentTxtOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final MyTextView cancelOrder;

  @NonNull
  public final MyImageView icon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  /**
   * Declared as MyTextView, not TextView. Lookup of tv_chatcontent in this layout yields that
   * type, which differs from how the sent-message row binds the same ID.
   */
  @NonNull
  public final MyTextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  /**
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private EaseRowSentTxtOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull MyTextView cancelOrder, @NonNull MyImageView icon,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull MyTextView tvChatcontent,
      @NonNull TextView tvDelivered) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cancelOrder = cancelOrder;
    this.icon = icon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentTxtOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The caller is responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentTxtOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only reads layout params from the parent. The manual
    // addView below attaches the view and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ease_row_sent_txt_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentTxtOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A missing view breaks to the code after the block with id still set to that view's ID. If
    // every lookup succeeds, the method returns inside the block and the throw is never reached.
    // Example: if cancel_order is absent, id equals R.id.cancel_order and the later lookups are
    // not attempted.
    missingId:
    {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      // Assigning to a MyTextView makes the generic lookup cast to that type. A plain TextView
      // with this ID would throw a ClassCastException here.
      MyTextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.icon;
      MyImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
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

      id = R.id.tv_chatcontent;
      MyTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      // All nine children were found at this point. The root is cast to LinearLayout and must be
      // one.
      return new EaseRowSentTxtOtherBinding((LinearLayout) rootView, bubble, cancelOrder, icon,
          ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered);
    }
    // The resource name of the failing ID becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
