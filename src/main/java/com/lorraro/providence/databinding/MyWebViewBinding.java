/*
 * Binds the my_web_view layout: a ConstraintLayout root holding a MyFrameLayout, an included
 * toolbar and a WebView from the imported SDK. inflate builds the layout detached, optionally adds
 * it to parent, then calls bind. bind finds the children by id in order. The toolbar is wrapped in
 * its own nested binding, so callers reach its views through toolbarLayout rather than through a
 * plain View field.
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

import com.tencent.smtt.sdk.WebView;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;

public final class MyWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout smartRefreshLayout;

  @NonNull
  public final CommonToolbarWebviewBinding toolbarLayout;

  @NonNull
  public final WebView webview;

  private MyWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyFrameLayout smartRefreshLayout, @NonNull CommonToolbarWebviewBinding toolbarLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.smartRefreshLayout;
      MyFrameLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because its own binding type does the typed lookups; this null
      // check still reports the toolbarLayout id if the toolbar is absent.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the webview lookup, so an exception thrown inside this nested bind surfaces
      // ahead of a missing webview.
      CommonToolbarWebviewBinding binding_toolbarLayout = CommonToolbarWebviewBinding.bind(toolbarLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the stored toolbar is the nested binding, not
      // the raw view.
      return new MyWebViewBinding((ConstraintLayout) rootView, smartRefreshLayout,
          binding_toolbarLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
