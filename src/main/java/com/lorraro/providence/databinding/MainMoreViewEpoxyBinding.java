/*
 * Binds the four child views of the main_more_view_epoxy layout, which is inflated straight into a
 * caller-supplied parent instead of getting a root of its own. Because of that, the binding's root
 * is the parent itself. inflate adds the layout's views to parent and then calls bind on parent,
 * which looks up each child and throws if one is missing.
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

import java.util.Objects;

public final class MainMoreViewEpoxyBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, since it is whatever container the layout was inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MyImageView arrow;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MyTextView more;

  @NonNull
  public final MyTextView name;

  private MainMoreViewEpoxyBinding(@NonNull View rootView, @NonNull MyImageView arrow,
      @NonNull View bottomLine, @NonNull MyTextView more, @NonNull MyTextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMoreViewEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views have no root of their own and are attached to it,
    // so a null parent is rejected here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.main_more_view_epoxy, parent);
    return bind(parent);
  }

  @NonNull
  public static MainMoreViewEpoxyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is set before each lookup, so the exception below reports the first missing view, checked
    // in the order arrow, bottom_line, more, name.
    missingId: {
      id = R.id.arrow;
      MyImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.more;
      MyTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MainMoreViewEpoxyBinding(rootView, arrow, bottomLine, more, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
