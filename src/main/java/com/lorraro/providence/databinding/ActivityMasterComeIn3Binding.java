/*
 * Binds the views of layout activity_master_come_in_3 to typed fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind searches for eight children in a fixed order:
 * two MyEditText views, a MyTextView, two RatioImageView views, a FlexboxLayout, a ScrollView and
 * a ConfirmOrderTagView. When all are present, it casts the root to ConstraintLayout and builds
 * the binding. Otherwise it throws NullPointerException naming the first ID it could not find.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.ConfirmOrderTagView;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ActivityMasterComeIn3Binding implements ViewBinding {
  /**
   * Holds the view given to bind, returned by getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText aliId;

  @NonNull
  public final MyEditText aliName;

  @NonNull
  public final MyTextView enter;

  /**
   * idFPhoto and idZPhoto have the same type and differ only in the ID that bind finds them under
   * (id_f_photo and id_z_photo). If those IDs are swapped in the layout, the fields swap views
   * without any error.
   */
  @NonNull
  public final RatioImageView idFPhoto;

  @NonNull
  public final RatioImageView idZPhoto;

  @NonNull
  public final FlexboxLayout imagePhoto;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConfirmOrderTagView tagV;

  /**
   * Only bind calls this constructor, passing views it has already checked. Each field is assigned
   * once, so no field is ever null.
   */
  private ActivityMasterComeIn3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText aliId, @NonNull MyEditText aliName, @NonNull MyTextView enter,
      @NonNull RatioImageView idFPhoto, @NonNull RatioImageView idZPhoto,
      @NonNull FlexboxLayout imagePhoto, @NonNull ScrollView scrollView,
      @NonNull ConfirmOrderTagView tagV) {
    this.rootView = rootView;
    this.aliId = aliId;
    this.aliName = aliName;
    this.enter = enter;
    this.idFPhoto = idFPhoto;
    this.idZPhoto = idZPhoto;
    this.imagePhoto = imagePhoto;
    this.scrollView = scrollView;
    this.tagV = tagV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterComeIn3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterComeIn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate does not add the view itself. When attachToParent is
    // true, parent.addView does that instead and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_master_come_in_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterComeIn3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every null lookup breaks out of this block with id still set to the ID just tried. That
    // value is what the message after the block reports.
    missingId: {
      id = R.id.ali_id;
      MyEditText aliId = ViewBindings.findChildViewById(rootView, id);
      if (aliId == null) {
        break missingId;
      }

      id = R.id.ali_name;
      MyEditText aliName = ViewBindings.findChildViewById(rootView, id);
      if (aliName == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      // The two RatioImageView lookups run in the order id_f_photo, then id_z_photo, so if both
      // are missing, id_f_photo is the one named.
      id = R.id.id_f_photo;
      RatioImageView idFPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idFPhoto == null) {
        break missingId;
      }

      id = R.id.id_z_photo;
      RatioImageView idZPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idZPhoto == null) {
        break missingId;
      }

      id = R.id.image_photo;
      FlexboxLayout imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_v;
      ConfirmOrderTagView tagV = ViewBindings.findChildViewById(rootView, id);
      if (tagV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind receives a root of
      // another class.
      return new ActivityMasterComeIn3Binding((ConstraintLayout) rootView, aliId, aliName, enter,
          idFPhoto, idZPhoto, imagePhoto, scrollView, tagV);
    }
    // getResourceName maps the failed id to a package:type/entry string, for example one ending in
    // id/ali_name, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
