/*
 * Wraps a view inflated from the ease_row_received_voice layout and holds typed references to
 * eleven of its views, so callers read them as fields instead of repeating id lookups. Both
 * inflate overloads end in bind, and bind can also be called alone on a view that is already
 * inflated. bind finds each required view under the root in a fixed order and only then calls the
 * private constructor. Every field is therefore final and non-null once an instance exists, and a
 * missing view stops the build with an exception naming the first id not found.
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
import com.lorraro.providence.view.MyTextView;

public final class EaseRowReceivedVoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a LinearLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout tempId;

  @NonNull
  public final MyTextView textStr;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final MyTextView voice2text;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded; the
   * arguments are stored unchanged.
   */
  private EaseRowReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivUnreadVoice,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView ivVoice,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout tempId, @NonNull MyTextView textStr,
      @NonNull TextView timestamp, @NonNull TextView tvLength, @NonNull TextView tvUserid,
      @NonNull MyTextView voice2text) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.tempId = tempId;
    this.textStr = textStr;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
    this.voice2text = voice2text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build fitting layout params; attaching
    // is done separately below. A true attachToParent with a null parent fails on addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_received_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw while id still holds the id just tried. For example, if bubble is found but
    // iv_unread_voice is not, id is R.id.iv_unread_voice.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadVoice == null) {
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

      id = R.id.text_str;
      MyTextView textStr = ViewBindings.findChildViewById(rootView, id);
      if (textStr == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.voice2text;
      MyTextView voice2text = ViewBindings.findChildViewById(rootView, id);
      if (voice2text == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup passes.
      return new EaseRowReceivedVoiceBinding((LinearLayout) rootView, bubble, ivUnreadVoice,
          ivUserhead, ivVoice, progressBar, tempId, textStr, timestamp, tvLength, tvUserid,
          voice2text);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/iv_unread_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
