/*
 * Gives typed access to the emoji tab bar layout: a horizontal scroll view at the root holding a
 * tab container. inflate creates the layout and passes its root to bind, or bind works on an
 * existing root. bind finds the tab container and returns the binding, or throws if it is missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class EaseWidgetEmojiconTabBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * scrollView is the same object as rootView and getRoot(); bind passes the root for both.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tabContainer;

  private EaseWidgetEmojiconTabBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the scroll view itself; attaching to parent is
    // done by hand below.
    View root = inflater.inflate(R.layout.ease_widget_emojicon_tab_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // The root doubles as scrollView and is not looked up. The cast throws ClassCastException if
      // the layout root is not a HorizontalScrollView.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new EaseWidgetEmojiconTabBarBinding((HorizontalScrollView) rootView, scrollView,
          tabContainer);
    }
    // The only way to reach here is a missing tab_container, so the message always names a
    // resource ending in "id/tab_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
