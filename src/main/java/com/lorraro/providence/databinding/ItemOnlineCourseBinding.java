/*
 * Holds typed references to the fifteen named views inside one inflated item_online_course tree,
 * whose root is a ConstraintLayout. Both inflate overloads build that tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order, then either constructs the
 * holder or throws naming the first id it could not find. An instance keeps nothing but these view
 * references, all set once in the constructor, and callers read or change the views through the
 * public fields.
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
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ItemOnlineCourseBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyImageView img;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView masterName;

  @NonNull
  public final MyImageView masterNameIcon;

  @NonNull
  public final MyLinearLayout masterNameLayout;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView sign;

  @NonNull
  public final MyTextView studyNum;

  @NonNull
  public final MyImageView studyNumIcon;

  @NonNull
  public final MyLinearLayout studyNumLayout;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView type;

  @NonNull
  public final MyImageView typeIcon;

  @NonNull
  public final MyLinearLayout typeLayout;

  /**
   * Private, so instances come from bind, which has already checked that every argument exists;
   * the constructor itself checks nothing.
   */
  private ItemOnlineCourseBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView content,
      @NonNull MyImageView img, @NonNull View line, @NonNull MyTextView masterName,
      @NonNull MyImageView masterNameIcon, @NonNull MyLinearLayout masterNameLayout,
      @NonNull MyTextView price, @NonNull MyTextView sign, @NonNull MyTextView studyNum,
      @NonNull MyImageView studyNumIcon, @NonNull MyLinearLayout studyNumLayout,
      @NonNull MyTextView title, @NonNull MyTextView type, @NonNull MyImageView typeIcon,
      @NonNull MyLinearLayout typeLayout) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.line = line;
    this.masterName = masterName;
    this.masterNameIcon = masterNameIcon;
    this.masterNameLayout = masterNameLayout;
    this.price = price;
    this.sign = sign;
    this.studyNum = studyNum;
    this.studyNumIcon = studyNumIcon;
    this.studyNumLayout = studyNumLayout;
    this.title = title;
    this.type = type;
    this.typeIcon = typeIcon;
    this.typeLayout = typeLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container turns the XML root's layout attributes into layout params, and
   * the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the item's own root rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_online_course, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineCourseBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // The generic lookup is cast to MyTextView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      MyImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.master_name;
      MyTextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.master_name_icon;
      MyImageView masterNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterNameIcon == null) {
        break missingId;
      }

      id = R.id.master_name_layout;
      MyLinearLayout masterNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterNameLayout == null) {
        break missingId;
      }

      // The order of checks decides the report: if both price and title are absent, price is
      // checked first, so id holds R.id.price at the break and the message names price.
      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sign;
      MyTextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.study_num;
      MyTextView studyNum = ViewBindings.findChildViewById(rootView, id);
      if (studyNum == null) {
        break missingId;
      }

      id = R.id.study_num_icon;
      MyImageView studyNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyNumIcon == null) {
        break missingId;
      }

      id = R.id.study_num_layout;
      MyLinearLayout studyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyNumLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_icon;
      MyImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_layout;
      MyLinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // This cast runs only after all fifteen lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemOnlineCourseBinding((ConstraintLayout) rootView, content, img, line,
          masterName, masterNameIcon, masterNameLayout, price, sign, studyNum, studyNumIcon,
          studyNumLayout, title, type, typeIcon, typeLayout);
    }
    // Reached only by a break, because the block ends in a return; getResourceName turns the
    // numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
