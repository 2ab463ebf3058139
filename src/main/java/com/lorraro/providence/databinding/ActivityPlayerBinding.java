/*
 * Wraps the activity_player layout so callers get its root ConstraintLayout and the player view as
 * typed fields instead of looking them up by id. Both inflate overloads build the view tree and
 * pass it to bind. bind checks the one required child and builds the instance, and it can also
 * wrap a tree inflated elsewhere.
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
import com.lorraro.providence.view.MyVideoPlayerView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyVideoPlayerView playerView;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyVideoPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while attaching
    // is done separately below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      MyVideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      // id was set just before the lookup, so after this break the message below names
      // player_view.
      if (playerView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root class fails
      // here with ClassCastException.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
