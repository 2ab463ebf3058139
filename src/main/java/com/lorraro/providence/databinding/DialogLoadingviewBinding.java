/*
 * Gives typed access to dialog_loadingview. Its MyFrameLayout root is also exposed as the public
 * field loadsirRootView, and the view under view_loading is typed as WaveView. inflate creates the
 * tree and hands it to bind, which casts the root, finds view_loading and throws with its resource
 * name if the view is absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.WaveView;

public final class DialogLoadingviewBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  /**
   * The layout root itself, not a child; bind fills it with the same object that getRoot returns.
   */
  @NonNull
  public final MyFrameLayout loadsirRootView;

  @NonNull
  public final WaveView viewLoading;

  private DialogLoadingviewBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyFrameLayout loadsirRootView, @NonNull WaveView viewLoading) {
    this.rootView = rootView;
    this.loadsirRootView = loadsirRootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loadingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a MyFrameLayout fails with
      // ClassCastException before view_loading is checked.
      MyFrameLayout loadsirRootView = (MyFrameLayout) rootView;

      id = R.id.view_loading;
      // The same id name is bound here as a WaveView, while the binding for dialog_loadingview2
      // binds it as a MyImageView; each binding casts to the type of its own layout.
      WaveView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new DialogLoadingviewBinding((MyFrameLayout) rootView, loadsirRootView, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
