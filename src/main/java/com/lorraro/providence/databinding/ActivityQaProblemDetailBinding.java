/*
 * Binds the activity_qa_problem_detail layout, turning each required id'd view into a typed,
 * non-null field, with the included toolbar held as its own CommonToolbarBinding. inflate builds
 * the view tree and passes it to bind. bind resolves the ids one after another inside a labeled
 * block. It either calls the private constructor with every view or leaves the block and throws
 * for the first id not found. Since the constructor is private and only bind calls it, no field is
 * null once an instance exists.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView;
import com.lorraro.providence.view.MyEditText;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

public final class ActivityQaProblemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field below is filled from the R.id constant looked up for it in bind, and the
   * declaration order here matches the constructor's parameter order.
   */
  @NonNull
  public final MyTextView SurplusReplyNumber0;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MyImageView closeReply;

  @NonNull
  public final MyTextView editNum;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final MyTextView hf0;

  @NonNull
  public final MyImageView hf1;

  @NonNull
  public final MyTextView hfCount;

  @NonNull
  public final MyImageView icon;

  @NonNull
  public final MyLinearLayout inputLayout;

  @NonNull
  public final MyTextView nickname;

  @NonNull
  public final MyTextView pressSpeak;

  @NonNull
  public final MyFrameLayout qaCommonBackLayout;

  @NonNull
  public final MyEpoxyRecyclerView recyclerView;

  @NonNull
  public final MyTextView replyCount;

  @NonNull
  public final MyLinearLayout sLayout;

  @NonNull
  public final MyTextView sSecond;

  @NonNull
  public final MyTextView send;

  /**
   * shadow, v and voiceShadow are declared as plain View, so any view class carrying their ids
   * satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout speedLayout;

  /**
   * Holds a binding object rather than a view: bind finds the toolbarLayout view and wraps it with
   * CommonToolbarBinding.bind before storing it.
   */
  @NonNull
  public final CommonToolbarBinding toolbarLayout;

  @NonNull
  public final MyTextView type;

  @NonNull
  public final View v;

  @NonNull
  public final MyImageView voiceBf;

  @NonNull
  public final MyTextView voiceBtn;

  @NonNull
  public final MyImageView voiceGif;

  @NonNull
  public final MyLinearLayout voiceLayout;

  @NonNull
  public final MyTextView voiceLeftBtn;

  @NonNull
  public final MyImageView voicePng;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  @NonNull
  public final MyTextView voiceRightBtn;

  @NonNull
  public final View voiceShadow;

  /**
   * The parameters are positional, and many share a type such as MyTextView or MyImageView.
   * Swapping two of them still compiles but assigns views to the wrong fields. Adding a view
   * therefore means keeping the field, parameter, assignment and the call in bind in the same
   * order.
   */
  private ActivityQaProblemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView SurplusReplyNumber0, @NonNull ConstraintLayout bottomLayout,
      @NonNull MyImageView closeReply, @NonNull MyTextView editNum, @NonNull MyEditText editText,
      @NonNull MyTextView hf0, @NonNull MyImageView hf1, @NonNull MyTextView hfCount,
      @NonNull MyImageView icon, @NonNull MyLinearLayout inputLayout, @NonNull MyTextView nickname,
      @NonNull MyTextView pressSpeak, @NonNull MyFrameLayout qaCommonBackLayout,
      @NonNull MyEpoxyRecyclerView recyclerView, @NonNull MyTextView replyCount,
      @NonNull MyLinearLayout sLayout, @NonNull MyTextView sSecond, @NonNull MyTextView send,
      @NonNull View shadow, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout speedLayout, @NonNull CommonToolbarBinding toolbarLayout,
      @NonNull MyTextView type, @NonNull View v, @NonNull MyImageView voiceBf,
      @NonNull MyTextView voiceBtn, @NonNull MyImageView voiceGif,
      @NonNull MyLinearLayout voiceLayout, @NonNull MyTextView voiceLeftBtn,
      @NonNull MyImageView voicePng, @NonNull EaseVoiceRecorderView voiceRecorder,
      @NonNull MyTextView voiceRightBtn, @NonNull View voiceShadow) {
    this.rootView = rootView;
    this.SurplusReplyNumber0 = SurplusReplyNumber0;
    this.bottomLayout = bottomLayout;
    this.closeReply = closeReply;
    this.editNum = editNum;
    this.editText = editText;
    this.hf0 = hf0;
    this.hf1 = hf1;
    this.hfCount = hfCount;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.nickname = nickname;
    this.pressSpeak = pressSpeak;
    this.qaCommonBackLayout = qaCommonBackLayout;
    this.recyclerView = recyclerView;
    this.replyCount = replyCount;
    this.sLayout = sLayout;
    this.sSecond = sSecond;
    this.send = send;
    this.shadow = shadow;
    this.smartRefreshLayout = smartRefreshLayout;
    this.speedLayout = speedLayout;
    this.toolbarLayout = toolbarLayout;
    this.type = type;
    this.v = v;
    this.voiceBf = voiceBf;
    this.voiceBtn = voiceBtn;
    this.voiceGif = voiceGif;
    this.voiceLayout = voiceLayout;
    this.voiceLeftBtn = voiceLeftBtn;
    this.voicePng = voicePng;
    this.voiceRecorder = voiceRecorder;
    this.voiceRightBtn = voiceRightBtn;
    this.voiceShadow = voiceShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind cast from the view it received, whether
    // inflate created it or the caller passed it in.
    return rootView;
  }

  @NonNull
  public static ActivityQaProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false. addView attaches only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_qa_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaProblemDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read it; each
    // step assigns it right before its lookup.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the block. When several views are
      // missing, only the earliest in this order is reported. For example, if both nickname and
      // send are absent, the message names nickname.
      id = R.id.SurplusReplyNumber0;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // variable type on assignment. A view with this id but of another class therefore fails with
      // ClassCastException rather than the missing-view error.
      MyTextView SurplusReplyNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (SurplusReplyNumber0 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeReply;
      MyImageView closeReply = ViewBindings.findChildViewById(rootView, id);
      if (closeReply == null) {
        break missingId;
      }

      id = R.id.edit_num;
      MyTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hf_0;
      MyTextView hf0 = ViewBindings.findChildViewById(rootView, id);
      if (hf0 == null) {
        break missingId;
      }

      id = R.id.hf_1;
      MyImageView hf1 = ViewBindings.findChildViewById(rootView, id);
      if (hf1 == null) {
        break missingId;
      }

      id = R.id.hf_count;
      MyTextView hfCount = ViewBindings.findChildViewById(rootView, id);
      if (hfCount == null) {
        break missingId;
      }

      id = R.id.icon;
      MyImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_layout;
      MyLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      MyTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.press_speak;
      MyTextView pressSpeak = ViewBindings.findChildViewById(rootView, id);
      if (pressSpeak == null) {
        break missingId;
      }

      id = R.id.qa_common_back_layout;
      MyFrameLayout qaCommonBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaCommonBackLayout == null) {
        break missingId;
      }

      // R.id.recycler_view and R.id.smartRefreshLayout are the same app-wide constants
      // ActivityQaBinding uses. Each binding searches only the tree it is given, so sharing the
      // ids causes no clash.
      id = R.id.recycler_view;
      MyEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_count;
      MyTextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.s_layout;
      MyLinearLayout sLayout = ViewBindings.findChildViewById(rootView, id);
      if (sLayout == null) {
        break missingId;
      }

      id = R.id.s_second;
      MyTextView sSecond = ViewBindings.findChildViewById(rootView, id);
      if (sSecond == null) {
        break missingId;
      }

      id = R.id.send;
      MyTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The included toolbar's root is fetched as a plain View, and only its presence is checked
      // here before it is wrapped.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // If CommonToolbarBinding.bind throws, the remaining lookups below never run, so that
      // exception surfaces instead of any later missing-view message.
      CommonToolbarBinding binding_toolbarLayout = CommonToolbarBinding.bind(toolbarLayout);

      // If any lookup from here on fails, the toolbar binding just made is discarded along with
      // the views found so far; nothing from a partial bind is kept.
      id = R.id.type;
      MyTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.voice_bf;
      MyImageView voiceBf = ViewBindings.findChildViewById(rootView, id);
      if (voiceBf == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      MyTextView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voice_gif;
      MyImageView voiceGif = ViewBindings.findChildViewById(rootView, id);
      if (voiceGif == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      MyLinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_left_btn;
      MyTextView voiceLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeftBtn == null) {
        break missingId;
      }

      id = R.id.voice_png;
      MyImageView voicePng = ViewBindings.findChildViewById(rootView, id);
      if (voicePng == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      id = R.id.voice_right_btn;
      MyTextView voiceRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceRightBtn == null) {
        break missingId;
      }

      id = R.id.voice_shadow;
      View voiceShadow = ViewBindings.findChildViewById(rootView, id);
      if (voiceShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast needs rootView to be a
      // ConstraintLayout, and binding_toolbarLayout is passed in place of the raw toolbar view.
      return new ActivityQaProblemDetailBinding((ConstraintLayout) rootView, SurplusReplyNumber0,
          bottomLayout, closeReply, editNum, editText, hf0, hf1, hfCount, icon, inputLayout,
          nickname, pressSpeak, qaCommonBackLayout, recyclerView, replyCount, sLayout, sSecond,
          send, shadow, smartRefreshLayout, speedLayout, binding_toolbarLayout, type, v, voiceBf,
          voiceBtn, voiceGif, voiceLayout, voiceLeftBtn, voicePng, voiceRecorder, voiceRightBtn,
          voiceShadow);
    }
    // Runs only after a break, so id holds the constant that failed. getResourceName turns it into
    // "package:id/name" form; for example, if only voice_shadow is absent, the result ends in
    // id/voice_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers either get a complete binding or an
    // exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
