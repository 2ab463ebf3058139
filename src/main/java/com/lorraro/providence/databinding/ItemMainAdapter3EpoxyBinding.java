/*
 * Holds typed references to the views of the item_main_adapter3_epoxy layout after it has been
 * inflated into a container the caller supplies. inflate adds the layout's views straight into
 * that parent and passes the parent to bind, so the parent becomes the binding's root. bind looks
 * up eighteen child views by id in a fixed order. It either builds the binding or throws, naming
 * the first id it could not find. The constructor is private and every field is final, so each
 * instance comes from bind and never changes afterwards.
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
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

import java.util.Objects;

public final class ItemMainAdapter3EpoxyBinding implements ViewBinding {
  /**
   * This is whatever view bind received, stored without a cast. When the binding comes from
   * inflate, it is the parent container, not a view inflated from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Slots 0 and 1 each have an image, a name and a resume view. Slots 2 to 4 have only an image
   * and a name.
   */
  @NonNull
  public final RatioImageView master0Image;

  @NonNull
  public final MyTextView master0Name;

  @NonNull
  public final MyTextView master0Resume;

  @NonNull
  public final RatioImageView master1Image;

  @NonNull
  public final MyTextView master1Name;

  @NonNull
  public final MyTextView master1Resume;

  @NonNull
  public final RatioImageView master2Image;

  @NonNull
  public final MyTextView master2Name;

  @NonNull
  public final RatioImageView master3Image;

  @NonNull
  public final MyTextView master3Name;

  @NonNull
  public final RatioImageView master4Image;

  @NonNull
  public final MyTextView master4Name;

  /**
   * There is one frame layout per slot 0 to 4, plus a separate top layout.
   */
  @NonNull
  public final MyFrameLayout recommendMasterLayout0;

  @NonNull
  public final MyFrameLayout recommendMasterLayout1;

  @NonNull
  public final MyFrameLayout recommendMasterLayout2;

  @NonNull
  public final MyFrameLayout recommendMasterLayout3;

  @NonNull
  public final MyFrameLayout recommendMasterLayout4;

  @NonNull
  public final MyFrameLayout recommendMasterLayoutTop;

  private ItemMainAdapter3EpoxyBinding(@NonNull View rootView,
      @NonNull RatioImageView master0Image, @NonNull MyTextView master0Name,
      @NonNull MyTextView master0Resume, @NonNull RatioImageView master1Image,
      @NonNull MyTextView master1Name, @NonNull MyTextView master1Resume,
      @NonNull RatioImageView master2Image, @NonNull MyTextView master2Name,
      @NonNull RatioImageView master3Image, @NonNull MyTextView master3Name,
      @NonNull RatioImageView master4Image, @NonNull MyTextView master4Name,
      @NonNull MyFrameLayout recommendMasterLayout0,
      @NonNull MyFrameLayout recommendMasterLayout1,
      @NonNull MyFrameLayout recommendMasterLayout2,
      @NonNull MyFrameLayout recommendMasterLayout3,
      @NonNull MyFrameLayout recommendMasterLayout4,
      @NonNull MyFrameLayout recommendMasterLayoutTop) {
    this.rootView = rootView;
    this.master0Image = master0Image;
    this.master0Name = master0Name;
    this.master0Resume = master0Resume;
    this.master1Image = master1Image;
    this.master1Name = master1Name;
    this.master1Resume = master1Resume;
    this.master2Image = master2Image;
    this.master2Name = master2Name;
    this.master3Image = master3Image;
    this.master3Name = master3Name;
    this.master4Image = master4Image;
    this.master4Name = master4Name;
    this.recommendMasterLayout0 = recommendMasterLayout0;
    this.recommendMasterLayout1 = recommendMasterLayout1;
    this.recommendMasterLayout2 = recommendMasterLayout2;
    this.recommendMasterLayout3 = recommendMasterLayout3;
    this.recommendMasterLayout4 = recommendMasterLayout4;
    this.recommendMasterLayoutTop = recommendMasterLayoutTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null parent attaches the inflated content
   * to that parent. After this call the layout's views already sit inside parent, where
   * bind(parent) searches for them. requireNonNull makes a null parent fail at once with the
   * message "parent".
   */
  @NonNull
  public static ItemMainAdapter3EpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_main_adapter3_epoxy, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view by id under rootView, in the order the fields are declared. It
   * builds the binding only when all eighteen lookups succeed.
   */
  @NonNull
  public static ItemMainAdapter3EpoxyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was just
    // tried, so the code after the block knows which view was missing. The return inside the block
    // is reached only when no break occurred.
    missingId: {
      id = R.id.master0Image;
      RatioImageView master0Image = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view with this id is found under rootView. That
      // null is the only failure this block reacts to.
      if (master0Image == null) {
        break missingId;
      }

      id = R.id.master0Name;
      MyTextView master0Name = ViewBindings.findChildViewById(rootView, id);
      if (master0Name == null) {
        break missingId;
      }

      id = R.id.master0Resume;
      MyTextView master0Resume = ViewBindings.findChildViewById(rootView, id);
      if (master0Resume == null) {
        break missingId;
      }

      id = R.id.master1Image;
      RatioImageView master1Image = ViewBindings.findChildViewById(rootView, id);
      if (master1Image == null) {
        break missingId;
      }

      id = R.id.master1Name;
      MyTextView master1Name = ViewBindings.findChildViewById(rootView, id);
      if (master1Name == null) {
        break missingId;
      }

      id = R.id.master1Resume;
      MyTextView master1Resume = ViewBindings.findChildViewById(rootView, id);
      if (master1Resume == null) {
        break missingId;
      }

      id = R.id.master2Image;
      RatioImageView master2Image = ViewBindings.findChildViewById(rootView, id);
      if (master2Image == null) {
        break missingId;
      }

      id = R.id.master2Name;
      MyTextView master2Name = ViewBindings.findChildViewById(rootView, id);
      if (master2Name == null) {
        break missingId;
      }

      id = R.id.master3Image;
      RatioImageView master3Image = ViewBindings.findChildViewById(rootView, id);
      if (master3Image == null) {
        break missingId;
      }

      id = R.id.master3Name;
      MyTextView master3Name = ViewBindings.findChildViewById(rootView, id);
      if (master3Name == null) {
        break missingId;
      }

      id = R.id.master4Image;
      RatioImageView master4Image = ViewBindings.findChildViewById(rootView, id);
      if (master4Image == null) {
        break missingId;
      }

      id = R.id.master4Name;
      MyTextView master4Name = ViewBindings.findChildViewById(rootView, id);
      if (master4Name == null) {
        break missingId;
      }

      id = R.id.recommendMasterLayout0;
      MyFrameLayout recommendMasterLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayout0 == null) {
        break missingId;
      }

      id = R.id.recommendMasterLayout1;
      MyFrameLayout recommendMasterLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayout1 == null) {
        break missingId;
      }

      id = R.id.recommendMasterLayout2;
      MyFrameLayout recommendMasterLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayout2 == null) {
        break missingId;
      }

      id = R.id.recommendMasterLayout3;
      MyFrameLayout recommendMasterLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayout3 == null) {
        break missingId;
      }

      id = R.id.recommendMasterLayout4;
      MyFrameLayout recommendMasterLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayout4 == null) {
        break missingId;
      }

      id = R.id.recommendMasterLayoutTop;
      MyFrameLayout recommendMasterLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayoutTop == null) {
        break missingId;
      }

      return new ItemMainAdapter3EpoxyBinding(rootView, master0Image, master0Name, master0Resume,
          master1Image, master1Name, master1Resume, master2Image, master2Name, master3Image,
          master3Name, master4Image, master4Name, recommendMasterLayout0, recommendMasterLayout1,
          recommendMasterLayout2, recommendMasterLayout3, recommendMasterLayout4,
          recommendMasterLayoutTop);
    }
    // For example, if the first six lookups succeed and master2Image is absent, the break happens
    // with id set to R.id.master2Image and the later views are never looked up. The message then
    // ends with that id's resource name, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
