/*
 * Holds typed references to the twelve named children of the item_qa_problem layout, rooted at a
 * ConstraintLayout. Control flows from either inflate overload into bind, which looks up each
 * child in a fixed order, stops at the first absent one, and otherwise passes all of them to the
 * private constructor. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from. Pointing the holder at another tree needs a new bind call.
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

public final class ItemQaProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView avatar;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyLinearLayout hfLayout;

  /**
   * The line field is typed as a plain View, so only View methods are available on it without a
   * cast, and a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView replyNum;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView time;

  @NonNull
  public final MyTextView timeForMy;

  @NonNull
  public final MyTextView type;

  @NonNull
  public final MyTextView useCredit;

  @NonNull
  public final MyTextView watchNum;

  private ItemQaProblemBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView avatar,
      @NonNull MyTextView content, @NonNull MyLinearLayout hfLayout, @NonNull View line,
      @NonNull MyTextView name, @NonNull MyTextView replyNum, @NonNull MyTextView status,
      @NonNull MyTextView time, @NonNull MyTextView timeForMy, @NonNull MyTextView type,
      @NonNull MyTextView useCredit, @NonNull MyTextView watchNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.hfLayout = hfLayout;
    this.line = line;
    this.name = name;
    this.replyNum = replyNum;
    this.status = status;
    this.time = time;
    this.timeForMy = timeForMy;
    this.type = type;
    this.useCredit = useCredit;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Keeping attachToRoot false makes the
    // inflater return the inflated root itself rather than the parent, which bind needs for its
    // cast and lookups.
    View root = inflater.inflate(R.layout.item_qa_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaProblemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was being sought. For example, if status is absent, the jump happens
    // with id equal to R.id.status, the message names that resource, and the five later children
    // are never searched.
    missingId: {
      id = R.id.avatar;
      MyImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hf_layout;
      MyLinearLayout hfLayout = ViewBindings.findChildViewById(rootView, id);
      if (hfLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reply_num;
      MyTextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.status;
      MyTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_for_my;
      MyTextView timeForMy = ViewBindings.findChildViewById(rootView, id);
      if (timeForMy == null) {
        break missingId;
      }

      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.use_credit;
      MyTextView useCredit = ViewBindings.findChildViewById(rootView, id);
      if (useCredit == null) {
        break missingId;
      }

      id = R.id.watch_num;
      MyTextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding a view of another
      // type throws ClassCastException here, even after all twelve lookups have succeeded.
      return new ItemQaProblemBinding((ConstraintLayout) rootView, avatar, content, hfLayout, line,
          name, replyNum, status, time, timeForMy, type, useCredit, watchNum);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the missing view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
