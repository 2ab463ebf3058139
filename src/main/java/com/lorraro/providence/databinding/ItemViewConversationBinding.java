/*
 * Binds one inflated conversation row: a ConstraintLayout root with a checkbox, avatar, nickname,
 * message content, time, a market text and an online-status view. Both inflate overloads end in
 * bind, which looks up the children in a fixed order and throws naming the first missing one. The
 * row root is stored twice: in the private rootLayout returned by getRoot and in the public
 * rootView field, both holding the same object.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemViewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView lastTime;

  /**
   * Declared as a framework TextView rather than MyTextView, so the layout may use any TextView
   * subclass under this id.
   */
  @NonNull
  public final TextView market;

  @NonNull
  public final MyTextView nickname;

  /**
   * Plain View, so any view class under the onLineStatus id is accepted.
   */
  @NonNull
  public final View onLineStatus;

  /**
   * Same ConstraintLayout instance as rootLayout, exposed publicly; it is not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView userHead;

  private ItemViewConversationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox checkbox, @NonNull MyTextView content, @NonNull MyTextView lastTime,
      @NonNull TextView market, @NonNull MyTextView nickname, @NonNull View onLineStatus,
      @NonNull ConstraintLayout rootView, @NonNull MyImageView userHead) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.content = content;
    this.lastTime = lastTime;
    this.market = market;
    this.nickname = nickname;
    this.onLineStatus = onLineStatus;
    this.rootView = rootView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemViewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; attaching, if asked for,
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewConversationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.last_time;
      MyTextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.market;
      TextView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.onLineStatus;
      View onLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatus == null) {
        break missingId;
      }

      // Casting the root here, before the user_head lookup, makes a non-ConstraintLayout root
      // throw ClassCastException even when user_head would also be missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.user_head;
      MyImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootLayout and once as rootView_, so both
      // fields refer to one view.
      return new ItemViewConversationBinding((ConstraintLayout) rootView, checkbox, content,
          lastTime, market, nickname, onLineStatus, rootView_, userHead);
    }
    // id still holds the lookup that failed; with checkbox present but content absent, the message
    // names content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
