/*
 * Binds item_main_adapter0_epoxy by inflating its views directly into a caller-supplied parent,
 * which then becomes the binding's root. Only the parent-taking inflate exists, so the views are
 * always attached on creation. bind then finds icon, resume and title beneath the root and throws
 * on the first one missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ItemMainAdapter0EpoxyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyImageView icon;

  @NonNull
  public final MyTextView resume;

  @NonNull
  public final MyTextView title;

  private ItemMainAdapter0EpoxyBinding(@NonNull View rootView, @NonNull MyImageView icon,
      @NonNull MyTextView resume, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.resume = resume;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter0EpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check gives a named failure before inflating, since the views have nowhere else to
    // go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // result is ignored and bind is given parent itself.
    inflater.inflate(R.layout.item_main_adapter0_epoxy, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View with no cast, so any view type can serve as the root as long
   * as the three ids are found beneath it.
   */
  @NonNull
  public static ItemMainAdapter0EpoxyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. a missing resume leaves id at R.id.resume, and the
    // message below names it.
    missingId: {
      id = R.id.icon;
      MyImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.resume;
      MyTextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMainAdapter0EpoxyBinding(rootView, icon, resume, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
