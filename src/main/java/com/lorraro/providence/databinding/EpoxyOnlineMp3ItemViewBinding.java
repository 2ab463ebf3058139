/*
 * Wraps the epoxy_online_mp3_item_view layout: a ConstraintLayout root with eight children of
 * MyTextView, MyImageView and MyLinearLayout types, exposed as public final fields. The inflate
 * overloads create the view tree and hand it to bind, which fetches the children in a fixed order
 * and throws a NullPointerException naming the first absent id, so callers never see a partly
 * filled binding.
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

public final class EpoxyOnlineMp3ItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView freeTag;

  @NonNull
  public final MyImageView icon;

  @NonNull
  public final MyLinearLayout studyLayout;

  @NonNull
  public final MyTextView studyNum;

  @NonNull
  public final MyTextView time;

  @NonNull
  public final MyImageView timeIcon;

  @NonNull
  public final MyLinearLayout timeLayout;

  @NonNull
  public final MyTextView title;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup returned
   * non-null.
   */
  private EpoxyOnlineMp3ItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView freeTag, @NonNull MyImageView icon, @NonNull MyLinearLayout studyLayout,
      @NonNull MyTextView studyNum, @NonNull MyTextView time, @NonNull MyImageView timeIcon,
      @NonNull MyLinearLayout timeLayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.freeTag = freeTag;
    this.icon = icon;
    this.studyLayout = studyLayout;
    this.studyNum = studyNum;
    this.time = time;
    this.timeIcon = timeIcon;
    this.timeLayout = timeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOnlineMp3ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOnlineMp3ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment, when asked for, is a separate
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.epoxy_online_mp3_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyOnlineMp3ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eight lookups so that breaking out of this block leaves it
    // on the view that failed. If study_num and title were both missing, study_num would be
    // reported because it is looked up earlier.
    missingId: {
      id = R.id.free_tag;
      MyTextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.icon;
      MyImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.study_layout;
      MyLinearLayout studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.study_num;
      MyTextView studyNum = ViewBindings.findChildViewById(rootView, id);
      if (studyNum == null) {
        break missingId;
      }

      id = R.id.time;
      MyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_icon;
      MyImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_layout;
      MyLinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new EpoxyOnlineMp3ItemViewBinding((ConstraintLayout) rootView, freeTag, icon,
          studyLayout, studyNum, time, timeIcon, timeLayout, title);
    }
    // getResourceName converts the numeric id into its readable resource name, so the exception
    // text shows the view's id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
