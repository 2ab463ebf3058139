/*
 * Binds the ease_acitivity_ding_msg_send layout and gives typed access to its EditText and its
 * EaseTitleBar inside a LinearLayout root. inflate produces the tree, and bind confirms that both
 * children exist before building the holder. The holder's getRoot supplies the root to set as
 * content.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseTitleBar;

public final class EaseAcitivityDingMsgSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final EaseTitleBar titleBar;

  private EaseAcitivityDingMsgSendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSendmessage, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etSendmessage = etSendmessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseAcitivityDingMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseAcitivityDingMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_acitivity_ding_msg_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseAcitivityDingMsgSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_sendmessage;
      // findChildViewById searches only below the root, so the edit text must be a descendant. A
      // root that is not a ViewGroup yields null here and ends in the missing-id exception naming
      // et_sendmessage.
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new EaseAcitivityDingMsgSendBinding((LinearLayout) rootView, etSendmessage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
