/*
 * Binds the jpush_webview_layout layout, whose root is a FullScreenView from the JPush UI library.
 * Its child views include a web view, a title bar, a back button, title text, an image and a
 * progress bar. inflate builds the tree and passes it to bind. bind casts the root, looks up six
 * children in order and wraps them all in an immutable holder. Any missing child stops binding
 * with a NullPointerException that names that child's resource.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.FullScreenView;

import com.lorraro.providence.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FullScreenView rootView;

  /**
   * This refers to the root view itself, not a separate child; both this field and rootView come
   * from the same cast in bind.
   */
  @NonNull
  public final FullScreenView actionbarLayoutId;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final ImageButton imgRichpushBtnBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar pushPrograssBar;

  @NonNull
  public final RelativeLayout rlRichpushTitleBar;

  @NonNull
  public final TextView tvRichpushTitle;

  private JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
      @NonNull FullScreenView actionbarLayoutId, @NonNull WebView fullWebView,
      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
      @NonNull ProgressBar pushPrograssBar, @NonNull RelativeLayout rlRichpushTitleBar,
      @NonNull TextView tvRichpushTitle) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.fullWebView = fullWebView;
    this.imgRichpushBtnBack = imgRichpushBtnBack;
    this.imgView = imgView;
    this.pushPrograssBar = pushPrograssBar;
    this.rlRichpushTitleBar = rlRichpushTitleBar;
    this.tvRichpushTitle = tvRichpushTitle;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; when attachToParent is true, the addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of assignments fixes which name is reported. With both imgView and tvRichpushTitle
    // absent, id holds R.id.imgView at the break, so only imgView is named.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      FullScreenView actionbarLayoutId = (FullScreenView) rootView;

      id = R.id.fullWebView;
      WebView fullWebView = ViewBindings.findChildViewById(rootView, id);
      if (fullWebView == null) {
        break missingId;
      }

      id = R.id.imgRichpushBtnBack;
      ImageButton imgRichpushBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRichpushBtnBack == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.pushPrograssBar;
      ProgressBar pushPrograssBar = ViewBindings.findChildViewById(rootView, id);
      if (pushPrograssBar == null) {
        break missingId;
      }

      id = R.id.rlRichpushTitleBar;
      RelativeLayout rlRichpushTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRichpushTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRichpushTitle;
      TextView tvRichpushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRichpushTitle == null) {
        break missingId;
      }

      return new JpushWebviewLayoutBinding((FullScreenView) rootView, actionbarLayoutId, fullWebView,
          imgRichpushBtnBack, imgView, pushPrograssBar, rlRichpushTitleBar, tvRichpushTitle);
    }
    // Every break follows an assignment to id, so id here is the one whose null check just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
