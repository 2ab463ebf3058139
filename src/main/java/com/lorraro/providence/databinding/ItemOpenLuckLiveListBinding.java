/*
 * Gives typed access to the eight named children of an item_open_luck_live_list tree whose root is
 * a CardView, among them a FlexboxLayout and a RatioImageView. Both inflate overloads pass the new
 * root to bind. bind resolves the ids one at a time in field order and throws with the first
 * missing id's name, so a caller gets either a complete holder or an exception.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ItemOpenLuckLiveListBinding implements ViewBinding {
  /**
   * A CardView root, so getRoot returns CardView and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView advanceNotice;

  @NonNull
  public final MyImageView cover;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final MyImageView rightImg;

  /**
   * Must be a FlexboxLayout in the layout; any other class under tagLayout fails the cast in bind.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyTextView themeTitle;

  @NonNull
  public final RatioImageView userHead;

  @NonNull
  public final MyTextView userName;

  /**
   * Only bind calls this, once all eight children are found; the arguments themselves are not
   * checked.
   */
  private ItemOpenLuckLiveListBinding(@NonNull CardView rootView,
      @NonNull MyTextView advanceNotice, @NonNull MyImageView cover, @NonNull MyTextView num,
      @NonNull MyImageView rightImg, @NonNull FlexboxLayout tagLayout,
      @NonNull MyTextView themeTitle, @NonNull RatioImageView userHead,
      @NonNull MyTextView userName) {
    this.rootView = rootView;
    this.advanceNotice = advanceNotice;
    this.cover = cover;
    this.num = num;
    this.rightImg = rightImg;
    this.tagLayout = tagLayout;
    this.themeTitle = themeTitle;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenLuckLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenLuckLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent produce the root's layout params
    // while keeping the CardView itself as the value passed to bind.
    View root = inflater.inflate(R.layout.item_open_luck_live_list, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenLuckLiveListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.advance_notice;
      MyTextView advanceNotice = ViewBindings.findChildViewById(rootView, id);
      if (advanceNotice == null) {
        break missingId;
      }

      id = R.id.cover;
      MyImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Example: a tree with advance_notice and cover but no num breaks here, leaving id at
      // R.id.num, so the message names num and the later ids go unchecked.
      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.right_img;
      MyImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      MyTextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.userHead;
      RatioImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      MyTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a non-CardView root then throws
      // ClassCastException here.
      return new ItemOpenLuckLiveListBinding((CardView) rootView, advanceNotice, cover, num,
          rightImg, tagLayout, themeTitle, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
