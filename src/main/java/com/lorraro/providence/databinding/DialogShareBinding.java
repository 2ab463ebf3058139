/*
 * Binds the dialog_share layout and exposes eleven children. These are its bottom background,
 * cancel text, image, look layout, five share frame layouts and two text views named taijike and
 * taijike1. bind resolves the children in a fixed order and builds the holder only when all of
 * them exist. Unlike the other bindings here, the root appears twice: once privately as the object
 * getRoot returns, and once publicly as rootView.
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
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object as the public rootView field,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final MyTextView cancelShare;

  @NonNull
  public final MyImageView idImg;

  @NonNull
  public final MyLinearLayout look;

  /**
   * Public field for the root view itself, which lets callers reach the root the same way as any
   * named child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyFrameLayout shareCopy;

  @NonNull
  public final MyFrameLayout shareQq;

  @NonNull
  public final MyFrameLayout shareWxCollect;

  @NonNull
  public final MyFrameLayout shareWxFriend;

  @NonNull
  public final MyFrameLayout shareWxMoment;

  @NonNull
  public final MyTextView taijike;

  @NonNull
  public final MyTextView taijike1;

  private DialogShareBinding(@NonNull ConstraintLayout root, @NonNull View bottomBg,
      @NonNull MyTextView cancelShare, @NonNull MyImageView idImg, @NonNull MyLinearLayout look,
      @NonNull ConstraintLayout rootView, @NonNull MyFrameLayout shareCopy,
      @NonNull MyFrameLayout shareQq, @NonNull MyFrameLayout shareWxCollect,
      @NonNull MyFrameLayout shareWxFriend, @NonNull MyFrameLayout shareWxMoment,
      @NonNull MyTextView taijike, @NonNull MyTextView taijike1) {
    this.root = root;
    this.bottomBg = bottomBg;
    this.cancelShare = cancelShare;
    this.idImg = idImg;
    this.look = look;
    this.rootView = rootView;
    this.shareCopy = shareCopy;
    this.shareQq = shareQq;
    this.shareWxCollect = shareWxCollect;
    this.shareWxFriend = shareWxFriend;
    this.shareWxMoment = shareWxMoment;
    this.taijike = taijike;
    this.taijike1 = taijike1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.cancel_share;
      MyTextView cancelShare = ViewBindings.findChildViewById(rootView, id);
      if (cancelShare == null) {
        break missingId;
      }

      id = R.id.id_img;
      MyImageView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.look;
      MyLinearLayout look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // the root's descendants and would not return the root itself. The cast also means a root
      // that is not a ConstraintLayout fails here with ClassCastException, before the remaining
      // share views are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups continue against the original rootView parameter. rootView_ exists only to be
      // stored in the public field.
      id = R.id.share_copy;
      MyFrameLayout shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_qq;
      MyFrameLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wx_collect;
      MyFrameLayout shareWxCollect = ViewBindings.findChildViewById(rootView, id);
      if (shareWxCollect == null) {
        break missingId;
      }

      id = R.id.share_wx_friend;
      MyFrameLayout shareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWxFriend == null) {
        break missingId;
      }

      id = R.id.share_wx_moment;
      MyFrameLayout shareWxMoment = ViewBindings.findChildViewById(rootView, id);
      if (shareWxMoment == null) {
        break missingId;
      }

      id = R.id.taijike;
      MyTextView taijike = ViewBindings.findChildViewById(rootView, id);
      if (taijike == null) {
        break missingId;
      }

      id = R.id.taijike1;
      MyTextView taijike1 = ViewBindings.findChildViewById(rootView, id);
      if (taijike1 == null) {
        break missingId;
      }

      // The root is cast again for the private field, so root and rootView end up referencing one
      // instance. rootView_ fills the public rootView parameter.
      return new DialogShareBinding((ConstraintLayout) rootView, bottomBg, cancelShare, idImg, look,
          rootView_, shareCopy, shareQq, shareWxCollect, shareWxFriend, shareWxMoment, taijike,
          taijike1);
    }
    // id still holds the constant from the last lookup attempted. For example, if taijike1 is
    // absent while every earlier view exists, the message names taijike1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
