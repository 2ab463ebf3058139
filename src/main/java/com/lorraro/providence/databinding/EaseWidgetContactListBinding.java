/*
 * Gives typed access to the contact list layout's floating header text, list and sidebar. inflate
 * creates the layout and passes its root to bind, or bind works on an existing root. bind finds
 * the three children by id and either returns the binding or throws, naming the missing one.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseSidebar;

public final class EaseWidgetContactListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). bind casts it to RelativeLayout, so the layout
   * root must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseSidebar sidebar;

  private EaseWidgetContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView floatingHeader, @NonNull ListView list, @NonNull EaseSidebar sidebar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.list = list;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, and attaching is done
    // manually below. The parent only lends layout params.
    View root = inflater.inflate(R.layout.ease_widget_contact_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // The lookups run header, list, sidebar. The first one that returns null stops the rest and
      // leaves id naming it.
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sidebar;
      EaseSidebar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new EaseWidgetContactListBinding((RelativeLayout) rootView, floatingHeader, list,
          sidebar);
    }
    // For example, if only the sidebar is missing, id holds R.id.sidebar, and the message names a
    // resource ending in "id/sidebar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
