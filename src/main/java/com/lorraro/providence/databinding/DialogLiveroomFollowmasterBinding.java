/*
 * Wraps R.layout.dialog_liveroom_followmaster, a ConstraintLayout root with an avatar image, a
 * nickname text and a nowFollow text. inflate inflates the layout unattached, attaches it to
 * parent on request, and then calls bind. bind resolves nowFollow, userAvatar and userNickName in
 * that order and constructs the binding only when all three are present. An absent id raises a
 * NullPointerException that names it.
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

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class DialogLiveroomFollowmasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView nowFollow;

  @NonNull
  public final MyImageView userAvatar;

  @NonNull
  public final MyTextView userNickName;

  private DialogLiveroomFollowmasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView nowFollow, @NonNull MyImageView userAvatar,
      @NonNull MyTextView userNickName) {
    this.rootView = rootView;
    this.nowFollow = nowFollow;
    this.userAvatar = userAvatar;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomFollowmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomFollowmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and bound, and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_liveroom_followmaster, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomFollowmasterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.nowFollow;
      // The ids here are camel case and match the field names exactly.
      MyTextView nowFollow = ViewBindings.findChildViewById(rootView, id);
      if (nowFollow == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      // userAvatar must be a MyImageView in the layout. A view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      MyImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickName;
      MyTextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogLiveroomFollowmasterBinding((ConstraintLayout) rootView, nowFollow,
          userAvatar, userNickName);
    }
    // id holds whichever of the three lookups failed first, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
