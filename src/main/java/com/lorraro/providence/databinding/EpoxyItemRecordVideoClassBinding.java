/*
 * Wraps a list item layout whose root is a ConstraintLayout holding two MyTextViews and a
 * MyImageView, exposed as final fields. inflate builds the layout and passes its root to bind.
 * bind finds the three views by id and returns the binding, or throws a NullPointerException
 * naming the first id missing from the layout.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class EpoxyItemRecordVideoClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView mContent;

  @NonNull
  public final MyTextView mTitle;

  /**
   * Filled from R.id.point; the field type requires the view with that id to be a MyImageView.
   */
  @NonNull
  public final MyImageView point;

  private EpoxyItemRecordVideoClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView mContent, @NonNull MyTextView mTitle, @NonNull MyImageView point) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTitle = mTitle;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemRecordVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout size attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemRecordVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself, which bind needs; when attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_item_record_video_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemRecordVideoClassBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, so if m_content is missing, m_title and point are
    // never searched for.
    missingId: {
      id = R.id.m_content;
      MyTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.m_title;
      MyTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.point;
      MyImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here.
      return new EpoxyItemRecordVideoClassBinding((ConstraintLayout) rootView, mContent, mTitle,
          point);
    }
    // For a missing point view the message ends in id/point, the resource name resolved from the
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
