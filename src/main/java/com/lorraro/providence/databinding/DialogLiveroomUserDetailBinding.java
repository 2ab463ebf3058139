/*
 * Gives typed access to the fifteen required child views of the dialog_liveroom_user_detail
 * layout, whose root is a MyFrameLayout. Inflation and binding follow one path: inflate creates
 * the tree and calls bind, which resolves each id in the order the fields are declared and stops
 * at the first id it cannot find. No field is optional. bind either returns an instance with every
 * reference filled or throws, and never returns a partly built one. After construction the
 * references do not change.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class DialogLiveroomUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as MyFrameLayout, so callers need no cast.
   */
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView birthday;

  @NonNull
  public final MyImageView close;

  @NonNull
  public final MyImageView img1;

  @NonNull
  public final MyImageView img2;

  @NonNull
  public final MyImageView img3;

  @NonNull
  public final MyLinearLayout imgBox;

  @NonNull
  public final MyTextView kickedRoom;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView nickName;

  @NonNull
  public final MyTextView qingxiamai;

  @NonNull
  public final MyTextView sex;

  @NonNull
  public final MyTextView type;

  @NonNull
  public final MyTextView yaoqingshangmai;

  @NonNull
  public final MyTextView yichushangmai;

  /**
   * Private, so only bind can create instances, and only after every lookup has succeeded.
   */
  private DialogLiveroomUserDetailBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyImageView avatar, @NonNull MyTextView birthday, @NonNull MyImageView close,
      @NonNull MyImageView img1, @NonNull MyImageView img2, @NonNull MyImageView img3,
      @NonNull MyLinearLayout imgBox, @NonNull MyTextView kickedRoom, @NonNull View line,
      @NonNull MyTextView nickName, @NonNull MyTextView qingxiamai, @NonNull MyTextView sex,
      @NonNull MyTextView type, @NonNull MyTextView yaoqingshangmai,
      @NonNull MyTextView yichushangmai) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.close = close;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgBox = imgBox;
    this.kickedRoom = kickedRoom;
    this.line = line;
    this.nickName = nickName;
    this.qingxiamai = qingxiamai;
    this.sex = sex;
    this.type = type;
    this.yaoqingshangmai = yaoqingshangmai;
    this.yichushangmai = yichushangmai;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). Without a parent, the root gets no container
   * layout params and is not attached anywhere.
   */
  @NonNull
  public static DialogLiveroomUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_liveroom_user_detail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomUserDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order. If both avatar and close are absent, the error names
      // avatar because it is checked first and the block exits there.
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      MyTextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.close;
      MyImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.imgBox;
      MyLinearLayout imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.kicked_room;
      MyTextView kickedRoom = ViewBindings.findChildViewById(rootView, id);
      if (kickedRoom == null) {
        break missingId;
      }

      // This lookup works the same way for a plain View as for the typed ones; the only check is
      // for null.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickName;
      MyTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.qingxiamai;
      MyTextView qingxiamai = ViewBindings.findChildViewById(rootView, id);
      if (qingxiamai == null) {
        break missingId;
      }

      id = R.id.sex;
      MyTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yaoqingshangmai;
      MyTextView yaoqingshangmai = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingshangmai == null) {
        break missingId;
      }

      id = R.id.yichushangmai;
      MyTextView yichushangmai = ViewBindings.findChildViewById(rootView, id);
      if (yichushangmai == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a root of another class fails
      // with ClassCastException instead of the missing-view message.
      return new DialogLiveroomUserDetailBinding((MyFrameLayout) rootView, avatar, birthday, close,
          img1, img2, img3, imgBox, kickedRoom, line, nickName, qingxiamai, sex, type,
          yaoqingshangmai, yichushangmai);
    }
    // Turns the id saved before the break into its full resource name for the message; for a
    // missing kicked_room, the message ends in id/kicked_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
