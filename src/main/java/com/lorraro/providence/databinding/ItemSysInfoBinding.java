/*
 * Wraps an inflated system-info list row in an object with one typed field for each child view.
 * The inflate methods turn the item_sys_info layout into a view tree, attach it to a parent if
 * asked, and pass the root to bind. Bind looks up seven required children by id and builds the
 * holder only if every one is found. The root must be a ConstraintLayout. Callers then use the
 * public final fields instead of calling findViewById again.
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
import com.lorraro.providence.view.MyTextView;

/**
 * Each field is set once in the private constructor and never changes, so an instance stays tied
 * to the single view tree it was bound from.
 */
public final class ItemSysInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView arrow;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final View ivRead;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView more;

  @NonNull
  public final MyTextView sysTime;

  @NonNull
  public final MyTextView title;

  private ItemSysInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView arrow,
      @NonNull MyTextView content, @NonNull View ivRead, @NonNull View line,
      @NonNull MyTextView more, @NonNull MyTextView sysTime, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.ivRead = ivRead;
    this.line = line;
    this.more = more;
    this.sysTime = sysTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes from the XML are dropped. The caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. That makes inflate return the layout's own root
    // and not the parent, while the parent still supplies layout params. Attaching is done
    // separately below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_sys_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order, so if both arrow and title are absent, the error names
    // arrow. Control leaves this block only through the return or through a break, and a break
    // always reaches the throw.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      MyImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_read;
      View ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      MyTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.sys_time;
      MyTextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. It runs only after all
      // seven lookups succeed.
      return new ItemSysInfoBinding((ConstraintLayout) rootView, arrow, content, ivRead, line, more,
          sysTime, title);
    }
    // The numeric id is turned into its full resource name so that the exception message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
