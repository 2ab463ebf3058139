/*
 * Binds the class_tablayout_epoxy layout by inflating it straight into a parent supplied by the
 * caller, then treating that parent as the binding's root. bind finds the seven required children
 * under the parent and stores them as final fields: three MyFrameLayouts, a MyLinearLayout and
 * three MyTextViews. There is no standalone inflate here: a parent is mandatory, and the inflated
 * views are always attached to it.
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

public final class ClassTablayoutEpoxyBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, so getRoot returns
   * that view rather than one read from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MyFrameLayout masterTagitemDss;

  @NonNull
  public final MyFrameLayout masterTagitemFwxm;

  @NonNull
  public final MyFrameLayout masterTagitemGrjs;

  @NonNull
  public final MyLinearLayout tagLayout;

  @NonNull
  public final MyTextView tv1;

  @NonNull
  public final MyTextView tv2;

  @NonNull
  public final MyTextView tv3;

  private ClassTablayoutEpoxyBinding(@NonNull View rootView,
      @NonNull MyFrameLayout masterTagitemDss, @NonNull MyFrameLayout masterTagitemFwxm,
      @NonNull MyFrameLayout masterTagitemGrjs, @NonNull MyLinearLayout tagLayout,
      @NonNull MyTextView tv1, @NonNull MyTextView tv2, @NonNull MyTextView tv3) {
    this.rootView = rootView;
    this.masterTagitemDss = masterTagitemDss;
    this.masterTagitemFwxm = masterTagitemFwxm;
    this.masterTagitemGrjs = masterTagitemGrjs;
    this.tagLayout = tagLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTablayoutEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the inflated content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content to parent; its return
    // value is ignored because bind is handed parent directly.
    inflater.inflate(R.layout.class_tablayout_epoxy, parent);
    // Binding against parent means lookups search everything under it, including children the
    // parent already held before this call.
    return bind(parent);
  }

  @NonNull
  public static ClassTablayoutEpoxyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      // If tag_layout and tv_3 were both missing, the message would name tag_layout, and tv_3
      // would never be searched for.
      id = R.id.master_tagitem_dss;
      MyFrameLayout masterTagitemDss = ViewBindings.findChildViewById(rootView, id);
      if (masterTagitemDss == null) {
        break missingId;
      }

      id = R.id.master_tagitem_fwxm;
      MyFrameLayout masterTagitemFwxm = ViewBindings.findChildViewById(rootView, id);
      if (masterTagitemFwxm == null) {
        break missingId;
      }

      id = R.id.master_tagitem_grjs;
      MyFrameLayout masterTagitemGrjs = ViewBindings.findChildViewById(rootView, id);
      if (masterTagitemGrjs == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      MyLinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      MyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      MyTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      MyTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // No cast is made, so the root stays a plain View of whatever type the caller supplied.
      return new ClassTablayoutEpoxyBinding(rootView, masterTagitemDss, masterTagitemFwxm,
          masterTagitemGrjs, tagLayout, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
