/*
 * Holds references to the loading overlay of the ease_showvideo_activity layout: the root
 * RelativeLayout, a ProgressBar and a TextView. The inflate overloads create the tree and pass it
 * to bind. bind treats the root itself as loadingLayout and looks up only the two children. The
 * binding is built only when both are found.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EaseShowvideoActivityBinding implements ViewBinding {
  /**
   * rootView and loadingLayout end up referring to the same object, because bind passes the root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private EaseShowvideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_showvideo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseShowvideoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // loadingLayout is the root view itself, so there is no lookup and no missing-view check for
      // it. A root that is not a RelativeLayout throws ClassCastException here, before any child
      // is looked up.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;

      // progressBar is checked before textView, so when both are absent the error names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new EaseShowvideoActivityBinding((RelativeLayout) rootView, loadingLayout, progressBar,
          textView);
    }
    // This is reached only by a break, and converts the failing id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
