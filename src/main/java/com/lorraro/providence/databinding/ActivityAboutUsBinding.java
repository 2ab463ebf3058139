/*
 * Binds the views of the activity_about_us layout to typed fields, so callers can use them without
 * repeated lookups. Each inflate overload builds the view tree and passes its root to bind. bind
 * looks up every required child by ID and stops at the first one that is absent. If all are found,
 * it wraps the root and the four children in one instance whose fields never change.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView goAppStore;

  @NonNull
  public final MyTextView privacyStatement;

  @NonNull
  public final MyTextView tvCopyright;

  @NonNull
  public final TextView versionCode;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView goAppStore, @NonNull MyTextView privacyStatement,
      @NonNull MyTextView tvCopyright, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.goAppStore = goAppStore;
    this.privacyStatement = privacyStatement;
    this.tvCopyright = tvCopyright;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // it; attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break from any check lets the code
    // after this block name the exact view that was missing; only the first gap is reported.
    missingId: {
      id = R.id.go_app_store;
      MyTextView goAppStore = ViewBindings.findChildViewById(rootView, id);
      if (goAppStore == null) {
        break missingId;
      }

      id = R.id.privacy_statement;
      MyTextView privacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      MyTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, goAppStore, privacyStatement,
          tvCopyright, versionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
