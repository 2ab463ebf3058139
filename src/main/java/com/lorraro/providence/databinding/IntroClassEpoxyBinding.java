/*
 * Binds the intro_class_epoxy layout: a MyLinearLayout root with one MyTextView, desc. inflate
 * creates the tree and passes the root to bind. bind returns the binding when desc is found and
 * otherwise throws a NullPointerException naming desc's resource id.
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
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class IntroClassEpoxyBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyTextView desc;

  private IntroClassEpoxyBinding(@NonNull MyLinearLayout rootView, @NonNull MyTextView desc) {
    this.rootView = rootView;
    this.desc = desc;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroClassEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroClassEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.intro_class_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroClassEpoxyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.desc;
      MyTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout for this cast.
      return new IntroClassEpoxyBinding((MyLinearLayout) rootView, desc);
    }
    // Since desc is the only lookup, id here is always R.id.desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
