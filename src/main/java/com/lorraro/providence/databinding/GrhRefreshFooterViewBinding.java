/*
 * Binds the grh_refresh_footer_view layout, a MyLinearLayout root holding three MyImageView
 * children, img1 to img3. inflate creates the view tree and hands it to bind, which checks the
 * three images in order and throws a NullPointerException naming the first absent one. loadLayout
 * is not looked up by id: it is the root itself, so getRoot() and loadLayout return the same view.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;

public final class GrhRefreshFooterViewBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final MyImageView img1;

  @NonNull
  public final MyImageView img2;

  @NonNull
  public final MyImageView img3;

  /**
   * This is the same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final MyLinearLayout loadLayout;

  private GrhRefreshFooterViewBinding(@NonNull MyLinearLayout rootView, @NonNull MyImageView img1,
      @NonNull MyImageView img2, @NonNull MyImageView img3,
      @NonNull MyLinearLayout loadLayout) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrhRefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrhRefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grh_refresh_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrhRefreshFooterViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.img1;
      MyImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      MyImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      MyImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // This step has no lookup and no null check because the root is reused, so this cast and the
      // one below both require a MyLinearLayout root.
      MyLinearLayout loadLayout = (MyLinearLayout) rootView;

      return new GrhRefreshFooterViewBinding((MyLinearLayout) rootView, img1, img2, img3,
          loadLayout);
    }
    // id holds whichever of img1, img2 or img3 was checked last, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
