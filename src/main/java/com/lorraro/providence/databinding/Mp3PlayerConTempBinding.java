/*
 * Binds the mp3_player_con_temp layout, whose root view is itself a PlayerControlView with no
 * children to look up. bind checks for null, casts the root, and stores the same object as both
 * the root and mPlayerControlView.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.lorraro.providence.R;

public final class Mp3PlayerConTempBinding implements ViewBinding {
  @NonNull
  private final PlayerControlView rootView;

  @NonNull
  public final PlayerControlView mPlayerControlView;

  private Mp3PlayerConTempBinding(@NonNull PlayerControlView rootView,
      @NonNull PlayerControlView mPlayerControlView) {
    this.rootView = rootView;
    this.mPlayerControlView = mPlayerControlView;
  }

  @Override
  @NonNull
  public PlayerControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static Mp3PlayerConTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mp3PlayerConTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mp3_player_con_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mp3PlayerConTempBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null would pass both casts and be
    // stored in the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlayerControlView mPlayerControlView = (PlayerControlView) rootView;

    // Both arguments are the same instance, so getRoot() == mPlayerControlView holds for every
    // binding.
    return new Mp3PlayerConTempBinding((PlayerControlView) rootView, mPlayerControlView);
  }
}
