/*
 * Binds a reply-list row under a ConstraintLayout root and exposes its ten child views as public
 * final fields. inflate builds the layout and then calls bind. bind searches for each child by id
 * in a fixed order and stops at the first absent one, throwing with that view's resource name.
 * Otherwise it returns a binding whose fields are all non-null and fixed to that view tree.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * 师傅心声详情界面回复列表组件: item_master_say_detail_reply.xml
 */
public final class ItemMasterSayDetailReplyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView createTime;

  @NonNull
  public final MyImageView jiao;

  @NonNull
  public final MyImageView likeIcon;

  /**
   * The only child typed as a stock LinearLayout rather than a custom widget; the field type and
   * the layout file must agree, or the lookup's implicit cast fails.
   */
  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final MyTextView likeNum;

  @NonNull
  public final MyImageView masterDetailHead;

  @NonNull
  public final MyTextView nickname;

  @NonNull
  public final MyTextView replyBtn;

  @NonNull
  public final MyLinearLayout replyListLayout;

  /**
   * Reachable only from bind, after each argument has been found.
   */
  private ItemMasterSayDetailReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView content, @NonNull MyTextView createTime, @NonNull MyImageView jiao,
      @NonNull MyImageView likeIcon, @NonNull LinearLayout likeLayout, @NonNull MyTextView likeNum,
      @NonNull MyImageView masterDetailHead, @NonNull MyTextView nickname,
      @NonNull MyTextView replyBtn, @NonNull MyLinearLayout replyListLayout) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.jiao = jiao;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.likeNum = likeNum;
    this.masterDetailHead = masterDetailHead;
    this.nickname = nickname;
    this.replyBtn = replyBtn;
    this.replyListLayout = replyListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout attributes are not applied, and the view stays
   * detached.
   */
  @NonNull
  public static ItemMasterSayDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSayDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a row built for a list can be handed to the list instead of
    // being added here.
    View root = inflater.inflate(R.layout.item_master_say_detail_reply, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on fresh or reused views alike; the root must be a ConstraintLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static ItemMasterSayDetailReplyBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that after a break the error message can name it.
    int id;
    // Any failed lookup breaks to the error path below; only a complete set of views reaches the
    // return.
    missingId: {
      // Checks run from content to replyListLayout. For example, if content and createTime are
      // found but jiao is missing, the exception names jiao and likeIcon onward are never
      // searched.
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

      id = R.id.jiao;
      MyImageView jiao = ViewBindings.findChildViewById(rootView, id);
      if (jiao == null) {
        break missingId;
      }

      id = R.id.like_icon;
      MyImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_num;
      MyTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.master_detail_head;
      MyImageView masterDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (masterDetailHead == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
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

      return new ItemMasterSayDetailReplyBinding((ConstraintLayout) rootView, content, createTime,
          jiao, likeIcon, likeLayout, likeNum, masterDetailHead, nickname, replyBtn,
          replyListLayout);
    }
    // Reached only after a break; converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
