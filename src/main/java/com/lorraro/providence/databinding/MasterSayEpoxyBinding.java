/*
 * Binds R.layout.master_say_epoxy, an item with a title, summary, image container, two separator
 * views and a bottom layout, plus MyTextView fields named ck, dz and pl. inflate requires a
 * parent, adds the layout's views to it and binds the parent, so getRoot returns the caller's
 * ViewGroup. bind resolves nine ids in a fixed order and either builds the binding or throws,
 * naming the first missing id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

import java.util.Objects;

public final class MasterSayEpoxyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyLinearLayout bottomLayout;

  @NonNull
  public final MyTextView ck;

  @NonNull
  public final MyTextView dz;

  @NonNull
  public final MyFrameLayout imageViewS;

  /**
   * Typed as plain View, so any view class carrying the line id is accepted; the same holds for
   * line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final MyTextView pl;

  @NonNull
  public final MyTextView summary;

  @NonNull
  public final MyTextView title;

  private MasterSayEpoxyBinding(@NonNull View rootView, @NonNull MyLinearLayout bottomLayout,
      @NonNull MyTextView ck, @NonNull MyTextView dz, @NonNull MyFrameLayout imageViewS,
      @NonNull View line, @NonNull View line1, @NonNull MyTextView pl, @NonNull MyTextView summary,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ck = ck;
    this.dz = dz;
    this.imageViewS = imageViewS;
    this.line = line;
    this.line1 = line1;
    this.pl = pl;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterSayEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on null, because parent is both the inflation target
    // and the returned root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.master_say_epoxy, parent);
    // bind receives parent, not a freshly inflated view, so its lookups search everything inside
    // parent, including children that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static MasterSayEpoxyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order bottom_layout, ck, dz, image_view_s, line, line1, pl, summary,
    // title. The first null ends the block, and its id goes into the error message.
    missingId: {
      id = R.id.bottom_layout;
      MyLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ck;
      MyTextView ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.dz;
      MyTextView dz = ViewBindings.findChildViewById(rootView, id);
      if (dz == null) {
        break missingId;
      }

      id = R.id.image_view_s;
      MyFrameLayout imageViewS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pl;
      MyTextView pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.summary;
      MyTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MasterSayEpoxyBinding(rootView, bottomLayout, ck, dz, imageViewS, line, line1, pl,
          summary, title);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
