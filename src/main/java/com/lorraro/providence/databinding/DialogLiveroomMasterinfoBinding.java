/*
 * Gives typed access to the views of the dialog_liveroom_masterinfo layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the eight required children in a fixed order and builds the object only when every one
 * is found; otherwise it throws, naming the first id it could not find. Each reference is final
 * and set once in the private constructor, so a binding never changes after bind returns it.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class DialogLiveroomMasterinfoBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView dd;

  @NonNull
  public final MyTextView followButton;

  @NonNull
  public final MyTextView fs;

  @NonNull
  public final MyTextView mainButton;

  @NonNull
  public final MyTextView privateChatButton;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final MyImageView userAvatar;

  @NonNull
  public final MyTextView userNickName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogLiveroomMasterinfoBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView dd,
      @NonNull MyTextView followButton, @NonNull MyTextView fs, @NonNull MyTextView mainButton,
      @NonNull MyTextView privateChatButton, @NonNull FlexboxLayout tagLayout,
      @NonNull MyImageView userAvatar, @NonNull MyTextView userNickName) {
    this.rootView = rootView;
    this.dd = dd;
    this.followButton = followButton;
    this.fs = fs;
    this.mainButton = mainButton;
    this.privateChatButton = privateChatButton;
    this.tagLayout = tagLayout;
    this.userAvatar = userAvatar;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static DialogLiveroomMasterinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomMasterinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but
    // attachToRoot is always false so inflate returns the layout root that bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_liveroom_masterinfo, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomMasterinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dd;
      MyTextView dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.followButton;
      MyTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.fs;
      MyTextView fs = ViewBindings.findChildViewById(rootView, id);
      if (fs == null) {
        break missingId;
      }

      id = R.id.mainButton;
      MyTextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.privateChatButton;
      MyTextView privateChatButton = ViewBindings.findChildViewById(rootView, id);
      if (privateChatButton == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      MyImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickName;
      MyTextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-view error.
      return new DialogLiveroomMasterinfoBinding((ConstraintLayout) rootView, dd, followButton, fs,
          mainButton, privateChatButton, tagLayout, userAvatar, userNickName);
    }
    // getResourceName returns the full resource name, so a missing followButton gives a message
    // ending in id/followButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
