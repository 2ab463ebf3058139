/*
 * Binds the views of the conversation-list fragment layout to typed fields, so callers can use its
 * children without their own id lookups. A caller either uses an inflate overload, which inflates
 * the layout and ends in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child in a fixed order and fails on the first one that is absent. An included
 * toolbar layout is wrapped in its own CommonToolbarBinding. The resulting object holds nothing
 * beyond the final view references it was built with.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseTitleBar;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EaseFragmentConversationListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same cast root here and in the public rootView
   * field, so both name one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyLinearLayout adminOnlySs;

  @NonNull
  public final MyTextView adminOnlySsEt;

  @NonNull
  public final LinearLayout batchDeletionLayout;

  @NonNull
  public final TextView cancelBatchDeletion;

  @NonNull
  public final View closeNotificationLayout;

  @NonNull
  public final View closeWxLayout;

  @NonNull
  public final TextView confirmBatchDeletion;

  @NonNull
  public final FrameLayout flErrorItem;

  @NonNull
  public final MyFrameLayout notificationLayout;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Binding for an included layout, built from the child with id toolbarLayout; that layout's
   * children are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final MyLinearLayout topLayout;

  @NonNull
  public final MyFrameLayout wxLayout;

  /**
   * Private, so instances come only from bind, which has already checked each reference against
   * null.
   */
  private EaseFragmentConversationListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MyLinearLayout adminOnlySs, @NonNull MyTextView adminOnlySsEt,
      @NonNull LinearLayout batchDeletionLayout, @NonNull TextView cancelBatchDeletion,
      @NonNull View closeNotificationLayout, @NonNull View closeWxLayout,
      @NonNull TextView confirmBatchDeletion, @NonNull FrameLayout flErrorItem,
      @NonNull MyFrameLayout notificationLayout, @NonNull MyEpoxyRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull EaseTitleBar titleBar,
      @NonNull CommonToolbarBinding toolbarLayout, @NonNull MyLinearLayout topLayout,
      @NonNull MyFrameLayout wxLayout) {
    this.rootView_ = rootView_;
    this.adminOnlySs = adminOnlySs;
    this.adminOnlySsEt = adminOnlySsEt;
    this.batchDeletionLayout = batchDeletionLayout;
    this.cancelBatchDeletion = cancelBatchDeletion;
    this.closeNotificationLayout = closeNotificationLayout;
    this.closeWxLayout = closeWxLayout;
    this.confirmBatchDeletion = confirmBatchDeletion;
    this.flErrorItem = flErrorItem;
    this.notificationLayout = notificationLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EaseFragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it, leaving the caller to add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // while attachment stays under this method's control. If attachToParent is true, parent must
    // be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.ease_fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EaseFragmentConversationListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and reports the id that was not found.
    int id;
    // id always holds the last id tried, so on a break it names exactly the child that was not
    // found; for example, if admin_only_ss is present but admin_only_ss_et is not, id is
    // R.id.admin_only_ss_et when the block is left.
    missingId: {
      id = R.id.admin_only_ss;
      MyLinearLayout adminOnlySs = ViewBindings.findChildViewById(rootView, id);
      if (adminOnlySs == null) {
        break missingId;
      }

      id = R.id.admin_only_ss_et;
      MyTextView adminOnlySsEt = ViewBindings.findChildViewById(rootView, id);
      if (adminOnlySsEt == null) {
        break missingId;
      }

      id = R.id.batchDeletionLayout;
      LinearLayout batchDeletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchDeletionLayout == null) {
        break missingId;
      }

      id = R.id.cancelBatchDeletion;
      TextView cancelBatchDeletion = ViewBindings.findChildViewById(rootView, id);
      if (cancelBatchDeletion == null) {
        break missingId;
      }

      id = R.id.close_notification_layout;
      View closeNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeNotificationLayout == null) {
        break missingId;
      }

      id = R.id.close_wx_layout;
      View closeWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeWxLayout == null) {
        break missingId;
      }

      id = R.id.confirmBatchDeletion;
      TextView confirmBatchDeletion = ViewBindings.findChildViewById(rootView, id);
      if (confirmBatchDeletion == null) {
        break missingId;
      }

      id = R.id.fl_error_item;
      FrameLayout flErrorItem = ViewBindings.findChildViewById(rootView, id);
      if (flErrorItem == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      MyFrameLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups: if the root is not a ConstraintLayout, a ClassCastException
      // is thrown here even when every child so far was found, and that error names no id.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Lookups inside the included toolbar are left to CommonToolbarBinding.bind; this method
      // only requires the included root to exist.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      id = R.id.top_layout;
      MyLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      MyFrameLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once, via rootView_, as the public
      // rootView field. Argument order must match the constructor's parameters exactly, since
      // several share a type and a swap would still compile.
      return new EaseFragmentConversationListBinding((ConstraintLayout) rootView, adminOnlySs,
          adminOnlySsEt, batchDeletionLayout, cancelBatchDeletion, closeNotificationLayout,
          closeWxLayout, confirmBatchDeletion, flErrorItem, notificationLayout, recyclerView,
          rootView_, titleBar, binding_toolbarLayout, topLayout, wxLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which goes into the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
