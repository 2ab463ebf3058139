/*
 * Gives typed access to the views of the dialog_liveroom_user_writeinfo layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the eleven required children one after another and builds the object only when all are
 * present. If any lookup fails, bind throws with that view's resource name. Fields are final and
 * public, and the root is reached through getRoot.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogLiveroomUserWriteinfoBinding implements ViewBinding {
  /**
   * Private backing for getRoot; the other views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout imageFlex;

  @NonNull
  public final MyTextView mTitle;

  @NonNull
  public final MyTextView selectBirthday;

  @NonNull
  public final MyLinearLayout sexMan;

  @NonNull
  public final MyImageView sexManIcon;

  @NonNull
  public final MyTextView sexManTv;

  @NonNull
  public final MyLinearLayout sexWuMan;

  @NonNull
  public final MyImageView sexWuManIcon;

  @NonNull
  public final MyTextView sexWuManTv;

  @NonNull
  public final MyTextView tempImg;

  @NonNull
  public final MyTextView tempSex;

  /**
   * Private, so only bind can call it, and bind passes only views it has already checked for null.
   */
  private DialogLiveroomUserWriteinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout imageFlex, @NonNull MyTextView mTitle,
      @NonNull MyTextView selectBirthday, @NonNull MyLinearLayout sexMan,
      @NonNull MyImageView sexManIcon, @NonNull MyTextView sexManTv,
      @NonNull MyLinearLayout sexWuMan, @NonNull MyImageView sexWuManIcon,
      @NonNull MyTextView sexWuManTv, @NonNull MyTextView tempImg, @NonNull MyTextView tempSex) {
    this.rootView = rootView;
    this.imageFlex = imageFlex;
    this.mTitle = mTitle;
    this.selectBirthday = selectBirthday;
    this.sexMan = sexMan;
    this.sexManIcon = sexManIcon;
    this.sexManTv = sexManTv;
    this.sexWuMan = sexWuMan;
    this.sexWuManIcon = sexWuManIcon;
    this.sexWuManTv = sexWuManTv;
    this.tempImg = tempImg;
    this.tempSex = tempSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is detached and its own XML layout
   * params have no parent to resolve against.
   */
  @NonNull
  public static DialogLiveroomUserWriteinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomUserWriteinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root; attaching, if asked
    // for, follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_liveroom_user_writeinfo, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomUserWriteinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If only tempSex is missing, the ten earlier lookups succeed
      // and the exception names tempSex, the last one checked.
      id = R.id.image_flex;
      FlexboxLayout imageFlex = ViewBindings.findChildViewById(rootView, id);
      if (imageFlex == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MyTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.selectBirthday;
      MyTextView selectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthday == null) {
        break missingId;
      }

      // sexMan and sexWuMan are looked up as MyLinearLayout, and their icon and text views are
      // looked up separately. No child is reached through another field.
      id = R.id.sexMan;
      MyLinearLayout sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sexManIcon;
      MyImageView sexManIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexManIcon == null) {
        break missingId;
      }

      id = R.id.sexManTv;
      MyTextView sexManTv = ViewBindings.findChildViewById(rootView, id);
      if (sexManTv == null) {
        break missingId;
      }

      id = R.id.sexWuMan;
      MyLinearLayout sexWuMan = ViewBindings.findChildViewById(rootView, id);
      if (sexWuMan == null) {
        break missingId;
      }

      id = R.id.sexWuManIcon;
      MyImageView sexWuManIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexWuManIcon == null) {
        break missingId;
      }

      id = R.id.sexWuManTv;
      MyTextView sexWuManTv = ViewBindings.findChildViewById(rootView, id);
      if (sexWuManTv == null) {
        break missingId;
      }

      id = R.id.tempImg;
      MyTextView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.tempSex;
      MyTextView tempSex = ViewBindings.findChildViewById(rootView, id);
      if (tempSex == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a wrong root class shows up as
      // ClassCastException only when all eleven children exist.
      return new DialogLiveroomUserWriteinfoBinding((ConstraintLayout) rootView, imageFlex, mTitle,
          selectBirthday, sexMan, sexManIcon, sexManTv, sexWuMan, sexWuManIcon, sexWuManTv, tempImg,
          tempSex);
    }
    // Converts the id saved before the break into a full resource name, such as one ending in
    // id/image_flex when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
