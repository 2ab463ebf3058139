/*
 * Holds typed references to the thirteen named children of the tie_item layout and to its
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind, which resolves
 * every id in a fixed order and passes the views to the private constructor. A missing id ends
 * binding with a NullPointerException that names it. Once a binding exists, every field refers to
 * a view that was found, so callers can use the fields without null checks.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class TieItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, the type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView acceptAnswer;

  @NonNull
  public final MyImageView acceptAnswerImg;

  @NonNull
  public final MyImageView avatar;

  /**
   * A framework RelativeLayout rather than one of the app's My* views; the lookup accepts any
   * RelativeLayout under R.id.bubble.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView createTime;

  /**
   * Framework ImageView and TextView types, unlike most siblings, so only their standard APIs are
   * reachable through ivVoice and tvLength.
   */
  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final MyImageView jiao;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView replyBtn;

  @NonNull
  public final MyLinearLayout replyListLayout;

  @NonNull
  public final MyFrameLayout tempContent;

  @NonNull
  public final TextView tvLength;

  /**
   * Private so that only bind creates instances, after every child has been found.
   */
  private TieItemBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView acceptAnswer,
      @NonNull MyImageView acceptAnswerImg, @NonNull MyImageView avatar, @NonNull RelativeLayout bubble,
      @NonNull MyTextView content, @NonNull MyTextView createTime, @NonNull ImageView ivVoice,
      @NonNull MyImageView jiao, @NonNull MyTextView name, @NonNull MyTextView replyBtn,
      @NonNull MyLinearLayout replyListLayout, @NonNull MyFrameLayout tempContent,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.acceptAnswer = acceptAnswer;
    this.acceptAnswerImg = acceptAnswerImg;
    this.avatar = avatar;
    this.bubble = bubble;
    this.content = content;
    this.createTime = createTime;
    this.ivVoice = ivVoice;
    this.jiao = jiao;
    this.name = name;
    this.replyBtn = replyBtn;
    this.replyListLayout = replyListLayout;
    this.tempContent = tempContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order and stops at the first one not found. Example: a tree
   * lacking reply_btn passes the nine lookups from accept_answer through name, leaves id at
   * R.id.reply_btn, and never checks reply_list_layout, temp_content or tv_length. A view of the
   * wrong class under any id fails the implicit cast with ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public static TieItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accept_answer;
      MyTextView acceptAnswer = ViewBindings.findChildViewById(rootView, id);
      if (acceptAnswer == null) {
        break missingId;
      }

      id = R.id.accept_answer_img;
      MyImageView acceptAnswerImg = ViewBindings.findChildViewById(rootView, id);
      if (acceptAnswerImg == null) {
        break missingId;
      }

      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      MyTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.jiao;
      MyImageView jiao = ViewBindings.findChildViewById(rootView, id);
      if (jiao == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      MyTextView replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_list_layout;
      MyLinearLayout replyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyListLayout == null) {
        break missingId;
      }

      id = R.id.temp_content;
      MyFrameLayout tempContent = ViewBindings.findChildViewById(rootView, id);
      if (tempContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a tree with another root class fails
      // after all thirteen lookups succeed.
      return new TieItemBinding((ConstraintLayout) rootView, acceptAnswer, acceptAnswerImg, avatar,
          bubble, content, createTime, ivVoice, jiao, name, replyBtn, replyListLayout, tempContent,
          tvLength);
    }
    // id still holds the lookup that failed, because each assignment precedes its lookup;
    // getResourceName gives the readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
