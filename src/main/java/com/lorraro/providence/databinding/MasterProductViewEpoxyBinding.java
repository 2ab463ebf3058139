/*
 * Binds R.layout.master_product_view_epoxy, a product card with icon, image, name, price and
 * content text plus a ConstraintLayout item_root. Unlike the single-argument inflate of other
 * bindings, inflate here requires a parent, inflates the layout straight into it and then binds
 * the parent itself. The binding's root is therefore the caller's ViewGroup. bind checks six ids
 * in a fixed order and throws on the first one missing, and the message reports only that id.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

import java.util.Objects;

public final class MasterProductViewEpoxyBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; when created through
   * inflate, it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final MyImageView productIcon;

  @NonNull
  public final MyImageView productImage;

  @NonNull
  public final MyTextView productName;

  @NonNull
  public final MyTextView productPrice;

  private MasterProductViewEpoxyBinding(@NonNull View rootView, @NonNull MyTextView content,
      @NonNull ConstraintLayout itemRoot, @NonNull MyImageView productIcon,
      @NonNull MyImageView productImage, @NonNull MyTextView productName,
      @NonNull MyTextView productPrice) {
    this.rootView = rootView;
    this.content = content;
    this.itemRoot = itemRoot;
    this.productIcon = productIcon;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterProductViewEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null because the layout's views are attached to it and it becomes the
    // binding's root. A null fails here with the message "parent" instead of deeper inside
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search parent's subtree.
    inflater.inflate(R.layout.master_product_view_epoxy, parent);
    return bind(parent);
  }

  @NonNull
  public static MasterProductViewEpoxyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order content, item_root, product_icon, product_image, product_name,
    // product_price. If both product_name and product_price are absent, the error names
    // product_name.
    missingId: {
      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.product_icon;
      MyImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      MyImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      MyTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      MyTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      return new MasterProductViewEpoxyBinding(rootView, content, itemRoot, productIcon,
          productImage, productName, productPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
