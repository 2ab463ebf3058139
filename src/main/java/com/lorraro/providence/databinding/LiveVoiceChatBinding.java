/*
 * Binds the live_voice_chat layout: a MyRelativeLayout root, also exposed as llOpenVoiceChat, and
 * one MyImageView child found by id. bind requires that child and throws a NullPointerException
 * naming its resource when it is missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyRelativeLayout;

public final class LiveVoiceChatBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  /**
   * This is the same instance as rootView, reachable both here and through getRoot.
   */
  @NonNull
  public final MyRelativeLayout llOpenVoiceChat;

  @NonNull
  public final MyImageView masterAvatar;

  private LiveVoiceChatBinding(@NonNull MyRelativeLayout rootView,
      @NonNull MyRelativeLayout llOpenVoiceChat, @NonNull MyImageView masterAvatar) {
    this.rootView = rootView;
    this.llOpenVoiceChat = llOpenVoiceChat;
    this.masterAvatar = masterAvatar;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceChatBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a MyRelativeLayout throws
    // ClassCastException first.
    MyRelativeLayout llOpenVoiceChat = (MyRelativeLayout) rootView;

    int id = R.id.masterAvatar;
    MyImageView masterAvatar = ViewBindings.findChildViewById(rootView, id);
    if (masterAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiveVoiceChatBinding((MyRelativeLayout) rootView, llOpenVoiceChat, masterAvatar);
  }
}
