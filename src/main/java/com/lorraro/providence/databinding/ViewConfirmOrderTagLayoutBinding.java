/*
 * Binds the view_confirm_order_tag_layout layout, whose views are inflated straight into a
 * caller-supplied parent; that parent then becomes the binding's root. The binding exposes four
 * icon views, three line views and four MyTextView tags. inflate is the only way to build the tree
 * here, and it always hands the parent to bind. bind resolves the eleven ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyTextView;

public final class ViewConfirmOrderTagLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout was inflated into, not
   * a node of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon2;

  @NonNull
  public final View icon3;

  @NonNull
  public final View icon4;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MyTextView tag1;

  @NonNull
  public final MyTextView tag2;

  @NonNull
  public final MyTextView tag3;

  @NonNull
  public final MyTextView tag4;

  private ViewConfirmOrderTagLayoutBinding(@NonNull View rootView, @NonNull View icon1,
      @NonNull View icon2, @NonNull View icon3, @NonNull View icon4, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull MyTextView tag1, @NonNull MyTextView tag2,
      @NonNull MyTextView tag3, @NonNull MyTextView tag4) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, since a parent is required for the layout to be inflated into. The
   * two-argument LayoutInflater.inflate attaches the inflated views to parent, and bind then
   * searches parent, so getRoot on the result returns parent itself. Calling this twice on the
   * same parent adds the views again, leaving duplicate ids under it.
   */
  @NonNull
  public static ViewConfirmOrderTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception, because with a null parent there is no container to
    // inflate into or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_confirm_order_tag_layout, parent);
    // bind gets parent, not the value returned by inflate, so the lookups search the container
    // that now holds the inflated views.
    return bind(parent);
  }

  /**
   * Expects the container that holds these views. No cast is applied to rootView, so a root of any
   * View type is accepted.
   */
  @NonNull
  public static ViewConfirmOrderTagLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icons are checked first, then lines, then tags. Example: if icon3 and tag1 are both
      // missing, the message names icon3.
      id = R.id.icon1;
      View icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      View icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      View icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      View icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tag1;
      MyTextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      MyTextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      MyTextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      MyTextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns exactly the view passed to bind.
      return new ViewConfirmOrderTagLayoutBinding(rootView, icon1, icon2, icon3, icon4, line1, line2,
          line3, tag1, tag2, tag3, tag4);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
