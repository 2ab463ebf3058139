/*
 * Binds R.layout.master_tablayout_epoxy: four MyFrameLayout tab items, a MyLinearLayout tag_layout
 * and four MyTextView fields, tv1 to tv4. inflate requires a non-null parent, inflates the layout
 * into it and binds the parent, which becomes getRoot. bind resolves nine ids in a fixed order and
 * throws on the first one missing, so a constructed binding never holds a null view.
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

public final class MasterTablayoutEpoxyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyFrameLayout masterTagitemClass;

  @NonNull
  public final MyFrameLayout masterTagitemDss;

  @NonNull
  public final MyFrameLayout masterTagitemFwxm;

  @NonNull
  public final MyFrameLayout masterTagitemGrjs;

  /**
   * R.id.tag_layout is the same id constant that MasterSayHeadBinding resolves as a FlexboxLayout;
   * here the view found must be a MyLinearLayout.
   */
  @NonNull
  public final MyLinearLayout tagLayout;

  @NonNull
  public final MyTextView tv1;

  @NonNull
  public final MyTextView tv2;

  @NonNull
  public final MyTextView tv3;

  @NonNull
  public final MyTextView tv4;

  private MasterTablayoutEpoxyBinding(@NonNull View rootView,
      @NonNull MyFrameLayout masterTagitemClass, @NonNull MyFrameLayout masterTagitemDss,
      @NonNull MyFrameLayout masterTagitemFwxm, @NonNull MyFrameLayout masterTagitemGrjs,
      @NonNull MyLinearLayout tagLayout, @NonNull MyTextView tv1, @NonNull MyTextView tv2,
      @NonNull MyTextView tv3, @NonNull MyTextView tv4) {
    this.rootView = rootView;
    this.masterTagitemClass = masterTagitemClass;
    this.masterTagitemDss = masterTagitemDss;
    this.masterTagitemFwxm = masterTagitemFwxm;
    this.masterTagitemGrjs = masterTagitemGrjs;
    this.tagLayout = tagLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterTablayoutEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" on null, because parent is both the inflation target and the
    // root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent; no separate addView step is
    // needed.
    inflater.inflate(R.layout.master_tablayout_epoxy, parent);
    return bind(parent);
  }

  @NonNull
  public static MasterTablayoutEpoxyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run master_tagitem_class, master_tagitem_dss, master_tagitem_fwxm,
    // master_tagitem_grjs, tag_layout, then tv_1 to tv_4. For example, if only tv_3 is absent, the
    // first seven succeed and the message names tv_3.
    missingId: {
      id = R.id.master_tagitem_class;
      MyFrameLayout masterTagitemClass = ViewBindings.findChildViewById(rootView, id);
      if (masterTagitemClass == null) {
        break missingId;
      }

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
      // The id names put an underscore before the digit (tv_1), while the fields drop it (tv1).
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

      id = R.id.tv_4;
      MyTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new MasterTablayoutEpoxyBinding(rootView, masterTagitemClass, masterTagitemDss,
          masterTagitemFwxm, masterTagitemGrjs, tagLayout, tv1, tv2, tv3, tv4);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into its
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
