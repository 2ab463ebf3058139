/*
 * Binds the jpush_popwin_layout layout: a LinearLayout root, also exposed as popLayoutId, and a
 * WebView child found by id. inflate creates the view tree and passes it to bind, which throws a
 * NullPointerException naming the WebView's resource if that child is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class JpushPopwinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as the root, because bind casts rootView instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout popLayoutId;

  @NonNull
  public final WebView wvPopwin;

  private JpushPopwinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popLayoutId, @NonNull WebView wvPopwin) {
    this.rootView = rootView;
    this.popLayoutId = popLayoutId;
    this.wvPopwin = wvPopwin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushPopwinLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the WebView exists.
    LinearLayout popLayoutId = (LinearLayout) rootView;

    int id = R.id.wvPopwin;
    WebView wvPopwin = ViewBindings.findChildViewById(rootView, id);
    if (wvPopwin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new JpushPopwinLayoutBinding((LinearLayout) rootView, popLayoutId, wvPopwin);
  }
}
