/*
 * Gives typed access to the sixteen child views of the primary chat menu layout: the send, voice
 * and keyboard mode buttons, the message edit text, the face icons and the reference bar. inflate
 * creates the layout and hands its root to bind, or callers pass an existing root to bind
 * directly. bind looks up each child by id in a fixed order and builds the binding only when all
 * sixteen are present. Otherwise it throws, naming the id that was missing.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot(). bind casts it to LinearLayout, so the layout root must
   * have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final LinearLayout btnPressToSpeak;

  @NonNull
  public final MyTextView btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final ImageView deleteReference;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final MyEditText etSendmessage;

  @NonNull
  public final MyLinearLayout floatLayout;

  @NonNull
  public final Space guideLine;

  @NonNull
  public final ImageView ivFaceChecked;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final TextView referenceContent;

  @NonNull
  public final LinearLayout referenceLayout;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFace;

  private EaseWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull LinearLayout btnPressToSpeak, @NonNull MyTextView btnSend,
      @NonNull Button btnSetModeKeyboard, @NonNull Button btnSetModeVoice,
      @NonNull ImageView deleteReference, @NonNull RelativeLayout edittextLayout,
      @NonNull MyEditText etSendmessage, @NonNull MyLinearLayout floatLayout,
      @NonNull Space guideLine, @NonNull ImageView ivFaceChecked, @NonNull ImageView ivFaceNormal,
      @NonNull TextView referenceContent, @NonNull LinearLayout referenceLayout,
      @NonNull ConstraintLayout rlBottom, @NonNull RelativeLayout rlFace) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.deleteReference = deleteReference;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.floatLayout = floatLayout;
    this.guideLine = guideLine;
    this.ivFaceChecked = ivFaceChecked;
    this.ivFaceNormal = ivFaceNormal;
    this.referenceContent = referenceContent;
    this.referenceLayout = referenceLayout;
    this.rlBottom = rlBottom;
    this.rlFace = rlFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; callers that need them
    // must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout root rather than the
    // parent. Attaching, if wanted, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // Each of the sixteen lookups assigns id first and breaks out on null. After the block, id
      // therefore always identifies the first view that was not found.
      id = R.id.btn_more;
      // The generic result is checked against this variable's type on assignment. If btn_more
      // exists but is not a Button, the result is a ClassCastException rather than the
      // missing-view message.
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      LinearLayout btnPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MyTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      Button btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.deleteReference;
      ImageView deleteReference = ViewBindings.findChildViewById(rootView, id);
      if (deleteReference == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      MyEditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.float_layout;
      MyLinearLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // The Space is required like every other view here; removing it from the layout makes bind
      // throw even though the Space draws nothing.
      Space guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_face_checked;
      ImageView ivFaceChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceChecked == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      ImageView ivFaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.referenceContent;
      TextView referenceContent = ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      id = R.id.referenceLayout;
      LinearLayout referenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EaseWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore, btnPressToSpeak,
          btnSend, btnSetModeKeyboard, btnSetModeVoice, deleteReference, edittextLayout,
          etSendmessage, floatLayout, guideLine, ivFaceChecked, ivFaceNormal, referenceContent,
          referenceLayout, rlBottom, rlFace);
    }
    // For example, with rl_face absent, every earlier lookup succeeds and id ends as R.id.rl_face.
    // The thrown message then carries a resource name ending in "id/rl_face".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
