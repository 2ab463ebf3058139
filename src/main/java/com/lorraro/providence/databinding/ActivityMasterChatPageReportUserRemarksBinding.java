/*
 * Binds the views of layout activity_master_chat_page_report_user_remarks to typed fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds the four required
 * children by ID, casts the root to LinearLayout and calls the private constructor, which is the
 * only way an instance is created. Callers then read the public fields and use getRoot() as the
 * view to show.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyTextView;

public final class ActivityMasterChatPageReportUserRemarksBinding implements ViewBinding {
  /**
   * Holds the view given to bind. It is private and only exposed through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final MyTextView enter;

  @NonNull
  public final MyTextView limit;

  @NonNull
  public final ScrollView scrollView;

  /**
   * bind has already checked every argument for null, so each field is set once here and is never
   * null afterwards.
   */
  private ActivityMasterChatPageReportUserRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText content, @NonNull MyTextView enter, @NonNull MyTextView limit,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.enter = enter;
    this.limit = limit;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterChatPageReportUserRemarksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterChatPageReportUserRemarksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so its layout params are
    // taken from parent; it is then added by hand below. Passing attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_master_chat_page_report_user_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterChatPageReportUserRemarksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and leaves id holding the ID that was not
    // found. For example, if content is found but enter is not, id equals R.id.enter when the
    // message below is built.
    missingId: {
      id = R.id.content;
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter;
      MyTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.limit;
      MyTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityMasterChatPageReportUserRemarksBinding((LinearLayout) rootView, content,
          enter, limit, scrollView);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends in
    // something like id/enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
