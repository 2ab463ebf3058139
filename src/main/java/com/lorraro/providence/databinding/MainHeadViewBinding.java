/*
 * Holds typed references to the views of the main_head_view layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. If any child is absent, bind stops at the first one missing and throws, so a
 * returned binding never holds a null field. The root must be a MyLinearLayout, since bind casts
 * it to that type.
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
import com.lorraro.providence.view.banner.Banner;

public final class MainHeadViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, after
   * the cast.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final MyFrameLayout mainListLayout;

  /**
   * Slots 0 to 4 each pair a RatioImageView with a name text view, and only slots 0 and 1 also
   * have a resume text view.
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

  @NonNull
  public final MyFrameLayout menuLayout;

  /**
   * The numbered containers run 0 to 4, alongside the five master slots, plus a separate Top
   * container that bind looks up by its own id.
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

  @NonNull
  public final MyFrameLayout ssHdwd;

  @NonNull
  public final MyFrameLayout ssJszx;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument; the constructor stores the references without further checks.
   */
  private MainHeadViewBinding(@NonNull MyLinearLayout rootView, @NonNull Banner imageBanner,
      @NonNull MyFrameLayout mainListLayout, @NonNull RatioImageView master0Image,
      @NonNull MyTextView master0Name, @NonNull MyTextView master0Resume,
      @NonNull RatioImageView master1Image, @NonNull MyTextView master1Name,
      @NonNull MyTextView master1Resume, @NonNull RatioImageView master2Image,
      @NonNull MyTextView master2Name, @NonNull RatioImageView master3Image,
      @NonNull MyTextView master3Name, @NonNull RatioImageView master4Image,
      @NonNull MyTextView master4Name, @NonNull MyFrameLayout menuLayout,
      @NonNull MyFrameLayout recommendMasterLayout0, @NonNull MyFrameLayout recommendMasterLayout1,
      @NonNull MyFrameLayout recommendMasterLayout2, @NonNull MyFrameLayout recommendMasterLayout3,
      @NonNull MyFrameLayout recommendMasterLayout4,
      @NonNull MyFrameLayout recommendMasterLayoutTop, @NonNull MyFrameLayout ssHdwd,
      @NonNull MyFrameLayout ssJszx) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.mainListLayout = mainListLayout;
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
    this.menuLayout = menuLayout;
    this.recommendMasterLayout0 = recommendMasterLayout0;
    this.recommendMasterLayout1 = recommendMasterLayout1;
    this.recommendMasterLayout2 = recommendMasterLayout2;
    this.recommendMasterLayout3 = recommendMasterLayout3;
    this.recommendMasterLayout4 = recommendMasterLayout4;
    this.recommendMasterLayoutTop = recommendMasterLayoutTop;
    this.ssHdwd = ssHdwd;
    this.ssJszx = ssJszx;
  }

  /**
   * Returns the root passed to bind, typed as MyLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are not applied and
   * the view stays detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MainHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are built for that parent, but always with
   * attachToParent false, then adds the root by hand only when asked. A true flag with a null
   * parent fails with a NullPointerException at addView, so attaching requires a non-null parent.
   */
  @NonNull
  public static MainHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeadViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the view that failed. Lookups stop at the first miss: if both master2Image and ssJszx
    // were absent, the first eight lookups succeed, the ninth breaks with id set to
    // R.id.master2Image, and ssJszx is never checked.
    missingId: {
      id = R.id.image_banner;
      Banner imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.mainListLayout;
      MyFrameLayout mainListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainListLayout == null) {
        break missingId;
      }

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

      id = R.id.menuLayout;
      MyFrameLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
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

      id = R.id.ss_hdwd;
      MyFrameLayout ssHdwd = ViewBindings.findChildViewById(rootView, id);
      if (ssHdwd == null) {
        break missingId;
      }

      id = R.id.ss_jszx;
      MyFrameLayout ssJszx = ViewBindings.findChildViewById(rootView, id);
      if (ssJszx == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if rootView is not a MyLinearLayout, and that happens only after every child lookup has
      // passed.
      return new MainHeadViewBinding((MyLinearLayout) rootView, imageBanner, mainListLayout,
          master0Image, master0Name, master0Resume, master1Image, master1Name, master1Resume,
          master2Image, master2Name, master3Image, master3Name, master4Image, master4Name, menuLayout,
          recommendMasterLayout0, recommendMasterLayout1, recommendMasterLayout2,
          recommendMasterLayout3, recommendMasterLayout4, recommendMasterLayoutTop, ssHdwd, ssJszx);
    }
    // Turns the integer id into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the message names the view instead of a number. The
    // local reuses the label's name; Java keeps labels and variables in separate namespaces, so
    // they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it. It means the tree under rootView has no descendant with that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
