/*
 * Wraps the activity_mp3 layout and exposes its eleven named views under a LinearLayout root,
 * among them play and pause buttons, position and duration text and an ExoDefaultTimeBar. bind
 * finds each view by id in a fixed order. It returns a binding only if all eleven are present, and
 * otherwise raises an exception naming the first missing one. The inflate overloads inflate the
 * layout and forward its root to bind.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chuangyuan.ycj.videolibrary.widget.ExoDefaultTimeBar;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;

public final class ActivityMp3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView exit15;

  @NonNull
  public final LinearLayout exoControllerBottom;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ExoDefaultTimeBar exoProgress;

  @NonNull
  public final MyImageView go15;

  @NonNull
  public final MyFrameLayout next;

  @NonNull
  public final MyFrameLayout previous;

  @NonNull
  public final MyFrameLayout selectProject;

  /**
   * Private; bind is the only caller, and it passes views already confirmed present, so no field
   * is ever null.
   */
  private ActivityMp3Binding(@NonNull LinearLayout rootView, @NonNull MyImageView exit15,
      @NonNull LinearLayout exoControllerBottom, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ExoDefaultTimeBar exoProgress, @NonNull MyImageView go15,
      @NonNull MyFrameLayout next, @NonNull MyFrameLayout previous,
      @NonNull MyFrameLayout selectProject) {
    this.rootView = rootView;
    this.exit15 = exit15;
    this.exoControllerBottom = exoControllerBottom;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.go15 = go15;
    this.next = next;
    this.previous = previous;
    this.selectProject = selectProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMp3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call because LayoutInflater would otherwise return
    // parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_mp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMp3Binding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; control then skips the return and reaches the exception with
    // id still naming that view.
    missingId: {
      id = R.id.exit15;
      MyImageView exit15 = ViewBindings.findChildViewById(rootView, id);
      if (exit15 == null) {
        break missingId;
      }

      id = R.id.exo_controller_bottom;
      LinearLayout exoControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerBottom == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // The lookup result is cast to ExoDefaultTimeBar, so a view with this id of another class
      // raises ClassCastException instead of breaking to the missing-view exception.
      id = R.id.exo_progress;
      ExoDefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.go15;
      MyImageView go15 = ViewBindings.findChildViewById(rootView, id);
      if (go15 == null) {
        break missingId;
      }

      id = R.id.next;
      MyFrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      MyFrameLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The search is confined to rootView's tree, so this id resolves to the view in this layout
      // even where other layouts use the same id name.
      id = R.id.select_project;
      MyFrameLayout selectProject = ViewBindings.findChildViewById(rootView, id);
      if (selectProject == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eleven lookups, so a wrong root type
      // surfaces as ClassCastException here.
      return new ActivityMp3Binding((LinearLayout) rootView, exit15, exoControllerBottom,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, go15, next, previous,
          selectProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking go15 yields a message ending in "id/go15", since
    // getResourceName expands the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
