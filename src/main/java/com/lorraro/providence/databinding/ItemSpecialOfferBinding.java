/*
 * Binds the item_special_offer layout, a CardView root with four child views, and exposes those
 * children as final fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up content, finish_layout, img and title in that order, and throws a
 * NullPointerException naming the first one absent.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ItemSpecialOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CardView, so any other root type fails with
   * ClassCastException once all four lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyFrameLayout finishLayout;

  @NonNull
  public final RatioImageView img;

  @NonNull
  public final MyTextView title;

  private ItemSpecialOfferBinding(@NonNull CardView rootView, @NonNull MyTextView content,
      @NonNull MyFrameLayout finishLayout, @NonNull RatioImageView img,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.finishLayout = finishLayout;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the CardView itself. Attachment, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOfferBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // If content and finish_layout are found but img is not, the block exits with id equal to
    // R.id.img, and the lines after it report that name.
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      MyFrameLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RatioImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only after all four views were found.
      return new ItemSpecialOfferBinding((CardView) rootView, content, finishLayout, img, title);
    }
    // The id is turned into its package:type/entry resource name so that the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
