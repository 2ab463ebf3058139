/*
 * Binds the jpush_inapp_banner layout, whose FrameLayout root has child views for title and body
 * text, a content container, a text container and two image views. inflate builds the tree and
 * defers to bind. bind resolves six child lookups in a fixed order and wraps them, together with
 * the root, in an immutable holder. The first missing child stops binding with a
 * NullPointerException naming that child's resource.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;

public final class JpushInappBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final RelativeLayout bannerContentRoot;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView bannerImageOnly;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout bannerRoot;

  @NonNull
  public final LinearLayout bannerTextContainer;

  @NonNull
  public final TextView bannerTitle;

  private JpushInappBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView bannerBody,
      @NonNull RelativeLayout bannerContentRoot, @NonNull ImageView bannerImage,
      @NonNull ImageView bannerImageOnly, @NonNull FrameLayout bannerRoot,
      @NonNull LinearLayout bannerTextContainer, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerContentRoot = bannerContentRoot;
    this.bannerImage = bannerImage;
    this.bannerImageOnly = bannerImageOnly;
    this.bannerRoot = bannerRoot;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushInappBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushInappBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpush_inapp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushInappBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order decides which name is reported. If banner_image and banner_title are both
    // absent, the break at banner_image fires first, so only that name appears in the message.
    missingId: {
      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_content_root;
      RelativeLayout bannerContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerContentRoot == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_image_only;
      ImageView bannerImageOnly = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageOnly == null) {
        break missingId;
      }

      // bannerRoot is taken by casting rootView, not by a child lookup. A root that is not a
      // FrameLayout throws ClassCastException here, before the remaining lookups run.
      FrameLayout bannerRoot = (FrameLayout) rootView;

      id = R.id.banner_text_container;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new JpushInappBannerBinding((FrameLayout) rootView, bannerBody, bannerContentRoot,
          bannerImage, bannerImageOnly, bannerRoot, bannerTextContainer, bannerTitle);
    }
    // getResourceName renders id as its package:type/entry name. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
