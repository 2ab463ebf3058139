/*
 * Gives typed access to the views of player_video_layout: the content frame, shutter, artwork,
 * subtitles, overlays, error text, watermark, preview image, controller placeholder, barrage view
 * and a fullscreen checkbox. Unlike a detached inflate, inflate here puts the layout's views
 * straight into a caller-supplied parent and then binds that parent, so the binding's root is a
 * container the caller already owns. bind looks up every child by id in a fixed order and builds
 * the instance only if all are present. Otherwise it throws with the first missing id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.lorraro.providence.R;

public final class PlayerVideoLayoutBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever was passed to bind, which after inflate is
   * the caller's parent ViewGroup. No cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final AppCompatImageView exoArtwork;

  /**
   * The layout must use ExoPlayer's AspectRatioFrameLayout under exo_content_frame; a view of
   * another class there fails with ClassCastException in bind.
   */
  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerBarrage;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final AppCompatImageView exoPlayerWatermark;

  @NonNull
  public final AppCompatImageView exoPreviewImageBottom;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final AppCompatCheckBox sexoVideoFullscreen;

  /**
   * Private, so an instance exists only once bind has found all twelve required views.
   */
  private PlayerVideoLayoutBinding(@NonNull View rootView, @NonNull FrameLayout exoAdOverlay,
      @NonNull AppCompatImageView exoArtwork, @NonNull AspectRatioFrameLayout exoContentFrame,
      @NonNull View exoControllerBarrage, @NonNull View exoControllerPlaceholder,
      @NonNull TextView exoErrorMessage, @NonNull FrameLayout exoOverlay,
      @NonNull AppCompatImageView exoPlayerWatermark,
      @NonNull AppCompatImageView exoPreviewImageBottom, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles, @NonNull AppCompatCheckBox sexoVideoFullscreen) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerBarrage = exoControllerBarrage;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoPlayerWatermark = exoPlayerWatermark;
    this.exoPreviewImageBottom = exoPreviewImageBottom;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.sexoVideoFullscreen = sexoVideoFullscreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail before any inflation, with a message naming
    // parent. The @NonNull annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // needed, because bind then searches parent itself for the ids.
    inflater.inflate(R.layout.player_video_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The id variable always holds the id of the lookup in progress, so breaking out leaves the
    // missing view's id ready for the error message.
    missingId: {
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      AppCompatImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_barrage;
      View exoControllerBarrage = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerBarrage == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_player_watermark;
      AppCompatImageView exoPlayerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerWatermark == null) {
        break missingId;
      }

      id = R.id.exo_preview_image_bottom;
      AppCompatImageView exoPreviewImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoPreviewImageBottom == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.sexo_video_fullscreen;
      AppCompatCheckBox sexoVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (sexoVideoFullscreen == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as root as long as
      // its subtree contains all twelve ids.
      return new PlayerVideoLayoutBinding(rootView, exoAdOverlay, exoArtwork, exoContentFrame,
          exoControllerBarrage, exoControllerPlaceholder, exoErrorMessage, exoOverlay,
          exoPlayerWatermark, exoPreviewImageBottom, exoShutter, exoSubtitles, sexoVideoFullscreen);
    }
    // The message names the first id in lookup order that was absent, for example one ending in
    // id/exo_shutter when only the shutter view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
