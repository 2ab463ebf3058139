/*
 * Binds the views of layout activity_master_come_in_4 to typed fields. Inflating through either
 * inflate overload leads to bind. bind looks up six children by ID and stops at the first one that
 * is missing. Once all are found, it casts the root to ConstraintLayout and builds the binding.
 * The public fields are final and non-null, so callers can use them directly after a successful
 * inflate or bind.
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
import com.lorraro.providence.view.ConfirmOrderTagView;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterComeIn4Binding implements ViewBinding {
  /**
   * Holds the view passed to bind. getRoot() returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView alertContent;

  @NonNull
  public final MyTextView alertTitle;

  @NonNull
  public final MyTextView enter;

  /**
   * qrCode must be a MyImageView or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final MyImageView qrCode;

  @NonNull
  public final MyTextView saveCode;

  @NonNull
  public final ConfirmOrderTagView tagV;

  /**
   * This constructor is reachable only from bind, after every argument has passed its null check,
   * so no field is ever null.
   */
  private ActivityMasterComeIn4Binding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView alertContent, @NonNull MyTextView alertTitle, @NonNull MyTextView enter,
      @NonNull MyImageView qrCode, @NonNull MyTextView saveCode,
      @NonNull ConfirmOrderTagView tagV) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertTitle = alertTitle;
    this.enter = enter;
    this.qrCode = qrCode;
    this.saveCode = saveCode;
    this.tagV = tagV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterComeIn4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params. The
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterComeIn4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that layout params come from parent without adding the view. The
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_master_come_in_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterComeIn4Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first sets id, then breaks on null. The ID that was not found is therefore left
    // in id for the message after the block.
    missingId: {
      id = R.id.alert_content;
      MyTextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alert_title;
      MyTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.qr_code;
      MyImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save_code;
      MyTextView saveCode = ViewBindings.findChildViewById(rootView, id);
      if (saveCode == null) {
        break missingId;
      }

      // tag_v is looked up last, so it is reported only when the other five IDs were all found.
      id = R.id.tag_v;
      ConfirmOrderTagView tagV = ViewBindings.findChildViewById(rootView, id);
      if (tagV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMasterComeIn4Binding((ConstraintLayout) rootView, alertContent, alertTitle,
          enter, qrCode, saveCode, tagV);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/qr_code, which
    // is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
