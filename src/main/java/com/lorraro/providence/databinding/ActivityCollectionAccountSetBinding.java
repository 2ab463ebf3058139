/*
 * Wraps the activity_collection_account_set layout and exposes its two images and two text views
 * as typed fields. The inflate overloads build the tree, and bind checks each required child in
 * turn, throwing on the first one that is absent, so a returned holder has every field set.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class ActivityCollectionAccountSetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, held as LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView topContent;

  private ActivityCollectionAccountSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideImage, @NonNull ImageView qrCode, @NonNull TextView saveBtn,
      @NonNull TextView topContent) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.qrCode = qrCode;
    this.saveBtn = saveBtn;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must place getRoot into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionAccountSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideImage, qrCode, saveBtn, topContent, and the first null stops
    // the search, so views after it are never checked.
    missingId: {
      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topContent;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when all four
      // children were found.
      return new ActivityCollectionAccountSetBinding((LinearLayout) rootView, guideImage, qrCode,
          saveBtn, topContent);
    }
    // Here id is the lookup that returned null, so with qrCode absent the message names qrCode and
    // not guideImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
