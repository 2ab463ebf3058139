/*
 * Holds direct references to the views of the voice chat screen: the other party's head image and
 * name, the countdown text, the mute and hands-free controls and their layouts, and the close,
 * open and renew layouts. Inflation goes through R.layout.activity_voice_chat and then bind. bind
 * resolves each required child by id, stopping at the first one it cannot find. The constructor
 * only stores the views, so a binding carries no state of its own beyond these references, which
 * are never reassigned.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityVoiceChatBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyLinearLayout closeLayout;

  @NonNull
  public final MyImageView closeThisPage;

  @NonNull
  public final MyTextView countDownTime;

  /**
   * Typed as the platform TextView, unlike the MyTextView fields, so the view with this id only
   * has to be some TextView.
   */
  @NonNull
  public final TextView goChat;

  @NonNull
  public final MyImageView handsFreeBtn;

  @NonNull
  public final MyLinearLayout handsFreeLayout;

  @NonNull
  public final MyLinearLayout menuLayout;

  @NonNull
  public final MyImageView muteBtn;

  @NonNull
  public final MyLinearLayout muteLayout;

  @NonNull
  public final MyLinearLayout openLayout;

  @NonNull
  public final MyImageView otherHead;

  @NonNull
  public final MyTextView otherName;

  @NonNull
  public final MyLinearLayout renewLayout;

  @NonNull
  public final MyTextView tempTv;

  /**
   * Called only by bind, after all fourteen child views have been found.
   */
  private ActivityVoiceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyLinearLayout closeLayout, @NonNull MyImageView closeThisPage,
      @NonNull MyTextView countDownTime, @NonNull TextView goChat,
      @NonNull MyImageView handsFreeBtn, @NonNull MyLinearLayout handsFreeLayout,
      @NonNull MyLinearLayout menuLayout, @NonNull MyImageView muteBtn,
      @NonNull MyLinearLayout muteLayout, @NonNull MyLinearLayout openLayout,
      @NonNull MyImageView otherHead, @NonNull MyTextView otherName,
      @NonNull MyLinearLayout renewLayout, @NonNull MyTextView tempTv) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.closeThisPage = closeThisPage;
    this.countDownTime = countDownTime;
    this.goChat = goChat;
    this.handsFreeBtn = handsFreeBtn;
    this.handsFreeLayout = handsFreeLayout;
    this.menuLayout = menuLayout;
    this.muteBtn = muteBtn;
    this.muteLayout = muteLayout;
    this.openLayout = openLayout;
    this.otherHead = otherHead;
    this.otherName = otherName;
    this.renewLayout = renewLayout;
    this.tempTv = tempTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. If the parent were attached by
    // inflate, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_voice_chat, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // Lookups run in declaration order. The first null sends control past the return to the throw,
    // with id naming that view. For example, a layout lacking mute_btn passes seven lookups and
    // then reports mute_btn. No binding is built in that case.
    missingId: {
      id = R.id.close_layout;
      // Returns null if no view has this id; a view with the id but of a different class throws
      // ClassCastException at this assignment.
      MyLinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.close_this_page;
      MyImageView closeThisPage = ViewBindings.findChildViewById(rootView, id);
      if (closeThisPage == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      MyTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.goChat;
      TextView goChat = ViewBindings.findChildViewById(rootView, id);
      if (goChat == null) {
        break missingId;
      }

      id = R.id.hands_free_btn;
      MyImageView handsFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (handsFreeBtn == null) {
        break missingId;
      }

      id = R.id.hands_free_layout;
      MyLinearLayout handsFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handsFreeLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      MyLinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      MyImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.mute_layout;
      MyLinearLayout muteLayout = ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.open_layout;
      MyLinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.other_head;
      MyImageView otherHead = ViewBindings.findChildViewById(rootView, id);
      if (otherHead == null) {
        break missingId;
      }

      id = R.id.other_name;
      MyTextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.renew_layout;
      MyLinearLayout renewLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewLayout == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      MyTextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws after all lookups
      // succeed.
      return new ActivityVoiceChatBinding((ConstraintLayout) rootView, closeLayout, closeThisPage,
          countDownTime, goChat, handsFreeBtn, handsFreeLayout, menuLayout, muteBtn, muteLayout,
          openLayout, otherHead, otherName, renewLayout, tempTv);
    }
    // Reached only through a break above. The message carries the resource name so the missing id
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
