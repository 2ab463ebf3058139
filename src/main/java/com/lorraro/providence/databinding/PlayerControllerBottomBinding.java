/*
 * Holds typed references to the views of the player_controller_bottom layout, so callers reach the
 * play and pause buttons, the position and duration texts, the progress bar, the fullscreen and VR
 * controls, the title, the list and the refresh container without doing their own lookups. Either
 * inflate overload loads the layout and passes its root to bind. bind finds each required child by
 * id and calls the private constructor only after all of them are found. bind can also be called
 * directly on a view inflated elsewhere. An instance keeps no state beyond these final references,
 * fixed at construction.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chuangyuan.ycj.videolibrary.widget.ExoDefaultTimeBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyTextView;

public final class PlayerControllerBottomBinding implements ViewBinding {
  /**
   * The layout's root is typed as RelativeLayout because bind casts the root to that type, and
   * getRoot returns it as such.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout exoControllerBottom;

  @NonNull
  public final LinearLayout exoControllerTop;

  @NonNull
  public final TextView exoControlsTitle;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * A view of another class under exo_progress fails with ClassCastException when bind assigns it
   * to this type, because the lookup result is cast to the declared variable type.
   */
  @NonNull
  public final ExoDefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatCheckBox exoVideoFullscreen;

  @NonNull
  public final AppCompatImageButton exoVr;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyTextView selectProject;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PlayerControllerBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout exoControllerBottom, @NonNull LinearLayout exoControllerTop,
      @NonNull TextView exoControlsTitle, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ExoDefaultTimeBar exoProgress, @NonNull AppCompatCheckBox exoVideoFullscreen,
      @NonNull AppCompatImageButton exoVr, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull MyTextView selectProject, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.exoControllerBottom = exoControllerBottom;
    this.exoControllerTop = exoControllerTop;
    this.exoControlsTitle = exoControlsTitle;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoVideoFullscreen = exoVideoFullscreen;
    this.exoVr = exoVr;
    this.recyclerView = recyclerView;
    this.selectProject = selectProject;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by addView below when asked, so the bound root is
    // always the inflated view, never the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.player_controller_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // Lookups run in a fixed order, so only the first missing one is reported: a layout lacking
    // both exo_pause and exo_vr reports exo_pause.
    missingId: {
      id = R.id.exo_controller_bottom;
      LinearLayout exoControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerBottom == null) {
        break missingId;
      }

      id = R.id.exo_controller_top;
      LinearLayout exoControllerTop = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerTop == null) {
        break missingId;
      }

      id = R.id.exo_controls_title;
      TextView exoControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsTitle == null) {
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

      id = R.id.exo_progress;
      ExoDefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_video_fullscreen;
      AppCompatCheckBox exoVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_vr;
      AppCompatImageButton exoVr = ViewBindings.findChildViewById(rootView, id);
      if (exoVr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_project;
      MyTextView selectProject = ViewBindings.findChildViewById(rootView, id);
      if (selectProject == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new PlayerControllerBottomBinding((RelativeLayout) rootView, exoControllerBottom,
          exoControllerTop, exoControlsTitle, exoDuration, exoPause, exoPlay, exoPosition,
          exoProgress, exoVideoFullscreen, exoVr, recyclerView, selectProject, smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/exo_duration, so the message is readable. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
