/*
 * Holds typed references to the views of the register_2 layout so callers can reach each widget
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every required child id in a fixed order and passes the results to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every field
 * is final and set once, and the toolbar section is exposed as its own CommonToolbarBinding rather
 * than as a plain view.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class Register2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView address;

  @NonNull
  public final MyFrameLayout addressLayout;

  @NonNull
  public final View addressLayoutLine;

  @NonNull
  public final MyFrameLayout aliIdLayout;

  @NonNull
  public final MyEditText aliIdTv;

  @NonNull
  public final MyFrameLayout aliNameLayout;

  @NonNull
  public final MyTextView aliNameTv;

  @NonNull
  public final MyLinearLayout aliRootView;

  @NonNull
  public final FlexboxLayout channelFlexbox;

  @NonNull
  public final MyLinearLayout channelLayout;

  @NonNull
  public final TextView enter;

  @NonNull
  public final MyImageView imageHead;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final MyFrameLayout imgTempLayout;

  @NonNull
  public final MyEditText registerCode;

  @NonNull
  public final MyLinearLayout registerCodeLayout;

  @NonNull
  public final MyEditText registerName;

  @NonNull
  public final MyTextView registerSex;

  @NonNull
  public final MyTextView selectBirthday;

  /**
   * Nested binding built by CommonToolbarBinding.bind from the view found under
   * R.id.toolbarLayout, so the toolbar's children are reached through this object's fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  /**
   * Private so instances come only from bind, which has already found every argument in the tree
   * before this runs.
   */
  private Register2Binding(@NonNull LinearLayout rootView, @NonNull MyTextView address,
      @NonNull MyFrameLayout addressLayout, @NonNull View addressLayoutLine,
      @NonNull MyFrameLayout aliIdLayout, @NonNull MyEditText aliIdTv,
      @NonNull MyFrameLayout aliNameLayout, @NonNull MyTextView aliNameTv,
      @NonNull MyLinearLayout aliRootView, @NonNull FlexboxLayout channelFlexbox,
      @NonNull MyLinearLayout channelLayout, @NonNull TextView enter,
      @NonNull MyImageView imageHead, @NonNull LinearLayout imgLayout,
      @NonNull MyFrameLayout imgTempLayout, @NonNull MyEditText registerCode,
      @NonNull MyLinearLayout registerCodeLayout, @NonNull MyEditText registerName,
      @NonNull MyTextView registerSex, @NonNull MyTextView selectBirthday,
      @NonNull CommonToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.addressLayoutLine = addressLayoutLine;
    this.aliIdLayout = aliIdLayout;
    this.aliIdTv = aliIdTv;
    this.aliNameLayout = aliNameLayout;
    this.aliNameTv = aliNameTv;
    this.aliRootView = aliRootView;
    this.channelFlexbox = channelFlexbox;
    this.channelLayout = channelLayout;
    this.enter = enter;
    this.imageHead = imageHead;
    this.imgLayout = imgLayout;
    this.imgTempLayout = imgTempLayout;
    this.registerCode = registerCode;
    this.registerCodeLayout = registerCodeLayout;
    this.registerName = registerName;
    this.registerSex = registerSex;
    this.selectBirthday = selectBirthday;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree: with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static Register2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params are built for that container,
   * and attach is always false there. Attaching is done afterwards by addView, so the value
   * returned by the inflater is the layout root, not the parent. parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static Register2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first one missing ends the search with
   * a NullPointerException naming that id. Example: if R.id.enter is absent, the ten lookups from
   * address through channel_layout succeed, id is left at R.id.enter, and the message ends with
   * that id's resource name.
   */
  @NonNull
  public static Register2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break is the only way to reach the exception below; a normal
    // run returns from inside the block.
    missingId: {
      id = R.id.address;
      // findChildViewById returns null when the id is not found under rootView. The result is cast
      // to the declared widget type, so a view of an unrelated class under this id fails with
      // ClassCastException instead of being treated as missing.
      MyTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      MyFrameLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_layout_line;
      View addressLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutLine == null) {
        break missingId;
      }

      id = R.id.ali_id_layout;
      MyFrameLayout aliIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliIdLayout == null) {
        break missingId;
      }

      id = R.id.ali_id_tv;
      MyEditText aliIdTv = ViewBindings.findChildViewById(rootView, id);
      if (aliIdTv == null) {
        break missingId;
      }

      id = R.id.ali_name_layout;
      MyFrameLayout aliNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliNameLayout == null) {
        break missingId;
      }

      id = R.id.ali_name_tv;
      MyTextView aliNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aliNameTv == null) {
        break missingId;
      }

      id = R.id.ali_root_view;
      MyLinearLayout aliRootView = ViewBindings.findChildViewById(rootView, id);
      if (aliRootView == null) {
        break missingId;
      }

      id = R.id.channel_flexbox;
      FlexboxLayout channelFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (channelFlexbox == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      MyLinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_head;
      MyImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_temp_layout;
      MyFrameLayout imgTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgTempLayout == null) {
        break missingId;
      }

      id = R.id.registerCode;
      MyEditText registerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.register_code_layout;
      MyLinearLayout registerCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeLayout == null) {
        break missingId;
      }

      id = R.id.registerName;
      MyEditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.registerSex;
      MyTextView registerSex = ViewBindings.findChildViewById(rootView, id);
      if (registerSex == null) {
        break missingId;
      }

      id = R.id.selectBirthday;
      MyTextView selectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthday == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is the root of the included toolbar layout; its own
      // children are resolved on the next line by CommonToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // The root itself is cast to LinearLayout only here, after all children were found, so a
      // tree with a different root class fails at this point with ClassCastException.
      return new Register2Binding((LinearLayout) rootView, address, addressLayout,
          addressLayoutLine, aliIdLayout, aliIdTv, aliNameLayout, aliNameTv, aliRootView,
          channelFlexbox, channelLayout, enter, imageHead, imgLayout, imgTempLayout, registerCode,
          registerCodeLayout, registerName, registerSex, selectBirthday, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
