/*
 * Wraps the view tree of R.layout.activity_live_apply_for and exposes twelve required child views
 * as final fields. Both inflate overloads create the tree and hand its root to bind. bind looks up
 * each child by id in a fixed order and builds the object only when every one is found. Otherwise
 * it throws, naming the first id that was absent. The root must be a ConstraintLayout because bind
 * casts it, and no field is ever reassigned, so the views are fixed for the object's life.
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
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyTextView;

public final class ActivityLiveApplyForBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the whole tree via the ViewBinding
   * contract rather than a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView commit;

  @NonNull
  public final MyTextView enterType;

  @NonNull
  public final MyEditText finishEt;

  @NonNull
  public final MyTextView finishTv;

  @NonNull
  public final MyTextView liveTime;

  @NonNull
  public final MyEditText liveTitle;

  @NonNull
  public final MyTextView liveType;

  @NonNull
  public final MyEditText noticeEt;

  @NonNull
  public final MyTextView noticeTv;

  /**
   * Typed as the Flexbox library's FlexboxLayout rather than one of the app's My* views, so
   * callers get that library's API on it.
   */
  @NonNull
  public final FlexboxLayout typeFlexBoxLayout;

  @NonNull
  public final MyFrameLayout typeLayout;

  @NonNull
  public final MyImageView typeLayoutClose;

  private ActivityLiveApplyForBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView commit, @NonNull MyTextView enterType, @NonNull MyEditText finishEt,
      @NonNull MyTextView finishTv, @NonNull MyTextView liveTime, @NonNull MyEditText liveTitle,
      @NonNull MyTextView liveType, @NonNull MyEditText noticeEt, @NonNull MyTextView noticeTv,
      @NonNull FlexboxLayout typeFlexBoxLayout, @NonNull MyFrameLayout typeLayout,
      @NonNull MyImageView typeLayoutClose) {
    this.rootView = rootView;
    this.commit = commit;
    this.enterType = enterType;
    this.finishEt = finishEt;
    this.finishTv = finishTv;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.liveType = liveType;
    this.noticeEt = noticeEt;
    this.noticeTv = noticeTv;
    this.typeFlexBoxLayout = typeFlexBoxLayout;
    this.typeLayout = typeLayout;
    this.typeLayoutClose = typeLayoutClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against; use the three-argument form when the tree will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params suited to
    // parent, and attaching separately below means bind always receives the same root. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_apply_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveApplyForBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id before
    // searching, so after a break, id still holds the view that was not found and the code after
    // the block can report it. Ids after the first missing one are never checked.
    missingId: {
      id = R.id.commit;
      MyTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.enter_type;
      MyTextView enterType = ViewBindings.findChildViewById(rootView, id);
      if (enterType == null) {
        break missingId;
      }

      id = R.id.finish_et;
      MyEditText finishEt = ViewBindings.findChildViewById(rootView, id);
      if (finishEt == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      MyTextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.liveTime;
      MyTextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.live_title;
      MyEditText liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_type;
      MyTextView liveType = ViewBindings.findChildViewById(rootView, id);
      if (liveType == null) {
        break missingId;
      }

      id = R.id.notice_et;
      MyEditText noticeEt = ViewBindings.findChildViewById(rootView, id);
      if (noticeEt == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      MyTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.type_flex_box_layout;
      FlexboxLayout typeFlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.type_layout;
      MyFrameLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_layout_close;
      MyImageView typeLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (typeLayoutClose == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityLiveApplyForBinding((ConstraintLayout) rootView, commit, enterType,
          finishEt, finishTv, liveTime, liveTitle, liveType, noticeEt, noticeTv, typeFlexBoxLayout,
          typeLayout, typeLayoutClose);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.lorraro.providence:id/finish_et when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
