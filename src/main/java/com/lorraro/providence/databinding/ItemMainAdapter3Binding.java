/*
 * Binds item_main_adapter3, a MyLinearLayout root that holds five image-and-name groups, numbered
 * 0 to 4, plus six MyFrameLayout containers. Only groups 0 and 1 also carry a resume text. The
 * inflate overloads inflate detached, attach to the parent on request, then call bind. bind looks
 * up eighteen children in a fixed order and throws on the first one missing, so a returned binding
 * has every field non-null.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;
import com.lorraro.providence.view.RatioImageView;

public final class ItemMainAdapter3Binding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Groups 0 and 1 each have an image, a name and a resume view; the resume views are found in
   * bind right after their group's name.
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

  /**
   * Groups 2, 3 and 4 have only an image and a name, with no resume field and no resume lookup in
   * bind.
   */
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
   * The six containers, numbered 0 to 4 plus Top, are found after all the image and name views, so
   * a missing container is reported only when every group view is present.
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

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two same-typed arguments still compiles but wires the fields to the wrong views.
   */
  private ItemMainAdapter3Binding(@NonNull MyLinearLayout rootView,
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
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapter3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params; attaching is done after inflating, and
    // attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_adapter3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapter3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eighteen lookups, so a break leaves it naming the first
    // missing child. For example, if every group 0 to 2 view is found but master3Image is not, id
    // still holds R.id.master3Image and the message names it.
    missingId: {
      id = R.id.master0Image;
      RatioImageView master0Image = ViewBindings.findChildViewById(rootView, id);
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

      // From group 2 onward the lookups go straight from name to the next image, with no resume
      // step.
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

      // This is the last lookup; only once it succeeds does control reach the constructor call
      // below.
      id = R.id.recommendMasterLayoutTop;
      MyFrameLayout recommendMasterLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (recommendMasterLayoutTop == null) {
        break missingId;
      }

      // The root is cast to MyLinearLayout here, so a layout with another root type throws
      // ClassCastException after all the children have been found.
      return new ItemMainAdapter3Binding((MyLinearLayout) rootView, master0Image, master0Name,
          master0Resume, master1Image, master1Name, master1Resume, master2Image, master2Name,
          master3Image, master3Name, master4Image, master4Name, recommendMasterLayout0,
          recommendMasterLayout1, recommendMasterLayout2, recommendMasterLayout3,
          recommendMasterLayout4, recommendMasterLayoutTop);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
