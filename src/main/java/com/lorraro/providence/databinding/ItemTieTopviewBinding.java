/*
 * Gives typed access to a topic-header row built from the item_tie_topview layout. It holds
 * nineteen child views, including text fields, divider views, a flexbox container and two linear
 * containers. Inflate builds the view tree, attaches it to a parent if requested, and always
 * passes the inflated root to bind. Bind resolves every child by id in a fixed order and fails on
 * the first one that is absent. It wraps the root, which must be a ConstraintLayout, together with
 * the children in an immutable holder. The holder has no behaviour beyond exposing these
 * references and getRoot.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * All nineteen child references are required. A layout that drops any of them cannot be bound at
 * all; the row is never created with that field set to null.
 */
public final class ItemTieTopviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView address;

  @NonNull
  public final MyTextView alertTv;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView birthday;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final FlexboxLayout imgLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final MyLinearLayout privateLayout;

  @NonNull
  public final MyTextView qaCount;

  @NonNull
  public final MyTextView qaPeopleNum;

  @NonNull
  public final MyTextView sex;

  @NonNull
  public final LinearLayout temp1;

  @NonNull
  public final MyTextView tempAllReply;

  @NonNull
  public final MyTextView time;

  @NonNull
  public final MyTextView type;

  private ItemTieTopviewBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView address,
      @NonNull MyTextView alertTv, @NonNull MyImageView avatar, @NonNull MyTextView birthday,
      @NonNull MyTextView content, @NonNull FlexboxLayout imgLayout, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull MyTextView name, @NonNull MyTextView num,
      @NonNull MyLinearLayout privateLayout, @NonNull MyTextView qaCount,
      @NonNull MyTextView qaPeopleNum, @NonNull MyTextView sex, @NonNull LinearLayout temp1,
      @NonNull MyTextView tempAllReply, @NonNull MyTextView time, @NonNull MyTextView type) {
    this.rootView = rootView;
    this.address = address;
    this.alertTv = alertTv;
    this.avatar = avatar;
    this.birthday = birthday;
    this.content = content;
    this.imgLayout = imgLayout;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.name = name;
    this.num = num;
    this.privateLayout = privateLayout;
    this.qaCount = qaCount;
    this.qaPeopleNum = qaPeopleNum;
    this.sex = sex;
    this.temp1 = temp1;
    this.tempAllReply = tempAllReply;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root loses any layout params declared in XML
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater. This keeps the returned view as the layout
    // root, which bind casts below; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_tie_topview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieTopviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Ids are checked alphabetically by field name, from address to type. For example, a layout
    // that lacks only qa_count fails after thirteen successful lookups and reports qa_count.
    missingId: {
      id = R.id.address;
      MyTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert_tv;
      MyTextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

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

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_layout;
      // The local's type drives the generic cast, so this id must point to a FlexboxLayout. A
      // different view class throws ClassCastException rather than the missing-view exception.
      FlexboxLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.private_layout;
      // privateLayout must be the project's MyLinearLayout, while temp1 below only has to be a
      // plain LinearLayout or a subclass of it.
      MyLinearLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLayout == null) {
        break missingId;
      }

      id = R.id.qa_count;
      MyTextView qaCount = ViewBindings.findChildViewById(rootView, id);
      if (qaCount == null) {
        break missingId;
      }

      id = R.id.qa_people_num;
      MyTextView qaPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (qaPeopleNum == null) {
        break missingId;
      }

      id = R.id.sex;
      MyTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.temp1;
      // A plain LinearLayout local accepts any LinearLayout subclass, so this lookup is looser
      // than the MyTextView ones around it.
      LinearLayout temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp_all_reply;
      MyTextView tempAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tempAllReply == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The argument order must match
      // the constructor, whose parameters are positional and share several types. Swapping two
      // MyTextView arguments would compile and silently mislabel the fields.
      return new ItemTieTopviewBinding((ConstraintLayout) rootView, address, alertTv, avatar,
          birthday, content, imgLayout, line, line2, line3, name, num, privateLayout, qaCount,
          qaPeopleNum, sex, temp1, tempAllReply, time, type);
    }
    // The id variable still holds the lookup that failed, because each break exits straight after
    // its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
