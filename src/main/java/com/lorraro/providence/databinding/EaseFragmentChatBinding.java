/*
 * Binds the views of the ease_fragment_chat layout to typed, non-null fields, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree, may add it to a
 * parent, and hands the root to bind. bind looks up every required child by id in a fixed sequence
 * and stops at the first one it cannot find. If all are found, bind passes them to the private
 * constructor, so each instance holds a complete set of references; otherwise it throws a
 * NullPointerException naming the missing id. The fields are final and set once, so a binding
 * always describes the tree it was built from.
 */
package com.lorraro.providence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraro.providence.R;
import com.lorraro.providence.easeui.widget.EaseChatInputMenu;
import com.lorraro.providence.easeui.widget.EaseChatMessageList;
import com.lorraro.providence.easeui.widget.EaseTitleBar;
import com.lorraro.providence.easeui.widget.EaseVoiceRecorderView;
import com.lorraro.providence.view.MyFrameLayout;
import com.lorraro.providence.view.MyImageView;
import com.lorraro.providence.view.MyLinearLayout;
import com.lorraro.providence.view.MyTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Instances can only come from bind,
 * since the constructor is private.
 */
public final class EaseFragmentChatBinding implements ViewBinding {
    /**
     * The inflated layout root. It is kept private and exposed through getRoot, and it is typed as
     * ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and holds a child found under the root by its id. None can
     * be null after bind returns, because bind throws before construction when any lookup fails.
     */
    @NonNull
    public final MyImageView closeConfirmInfoBtn;

    @NonNull
    public final MyImageView commentIcon;

    @NonNull
    public final MyLinearLayout commentLayout;

    @NonNull
    public final MyTextView commentNum;

    @NonNull
    public final FrameLayout commonBack;

    @NonNull
    public final MyImageView commonImgBack;

    @NonNull
    public final MyLinearLayout commonRightLayout;

    @NonNull
    public final MyTextView commonTitle;

    @NonNull
    public final ConstraintLayout confirmUserInfoLayout;

    @NonNull
    public final MyTextView descTitle;

    @NonNull
    public final MyTextView followNum;

    @NonNull
    public final MyImageView imgArrow;

    /**
     * Typed as the project's own input widget, so callers get its methods directly instead of
     * casting a found View.
     */
    @NonNull
    public final EaseChatInputMenu inputMenu;

    @NonNull
    public final MyImageView llVoiceChat;

    @NonNull
    public final EaseChatMessageList messageList;

    @NonNull
    public final MyFrameLayout moreBtn;

    @NonNull
    public final MyTextView noReadMsg;

    @NonNull
    public final MyTextView onlineView;

    @NonNull
    public final MyTextView orderNum;

    @NonNull
    public final MyTextView reMasterEnter;

    @NonNull
    public final ConstraintLayout reMasterSendEnterLayout;

    @NonNull
    public final MyTextView reMasterStr;

    @NonNull
    public final MyTextView reMasterUpdate;

    @NonNull
    public final MyTextView responseSpeed;

    @NonNull
    public final MyTextView sendConfirmInfoBtn;

    @NonNull
    public final EaseTitleBar titleBar;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View titleLine;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final MyTextView topAlert;

    @NonNull
    public final MyLinearLayout topInfoLayout;

    @NonNull
    public final MyTextView tvHeAdmin;

    @NonNull
    public final MyTextView userFollowMaster;

    @NonNull
    public final MyLinearLayout userLayout;

    @NonNull
    public final EaseVoiceRecorderView voiceRecorder;

    /**
     * Private, so bind is the only path that creates an instance; that is what guarantees every
     * argument was found and is non-null.
     */
    private EaseFragmentChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyImageView closeConfirmInfoBtn, @NonNull MyImageView commentIcon,
            @NonNull MyLinearLayout commentLayout, @NonNull MyTextView commentNum,
            @NonNull FrameLayout commonBack, @NonNull MyImageView commonImgBack,
            @NonNull MyLinearLayout commonRightLayout, @NonNull MyTextView commonTitle,
            @NonNull ConstraintLayout confirmUserInfoLayout, @NonNull MyTextView descTitle,
            @NonNull MyTextView followNum, @NonNull MyImageView imgArrow,
            @NonNull EaseChatInputMenu inputMenu, @NonNull MyImageView llVoiceChat,
            @NonNull EaseChatMessageList messageList, @NonNull MyFrameLayout moreBtn,
            @NonNull MyTextView noReadMsg, @NonNull MyTextView onlineView,
            @NonNull MyTextView orderNum, @NonNull MyTextView reMasterEnter,
            @NonNull ConstraintLayout reMasterSendEnterLayout, @NonNull MyTextView reMasterStr,
            @NonNull MyTextView reMasterUpdate, @NonNull MyTextView responseSpeed,
            @NonNull MyTextView sendConfirmInfoBtn, @NonNull EaseTitleBar titleBar,
            @NonNull View titleLine, @NonNull ConstraintLayout toolbar, @NonNull MyTextView topAlert,
            @NonNull MyLinearLayout topInfoLayout, @NonNull MyTextView tvHeAdmin,
            @NonNull MyTextView userFollowMaster, @NonNull MyLinearLayout userLayout,
            @NonNull EaseVoiceRecorderView voiceRecorder) {
        // Plain assignments with no checks here; the non-null guarantee comes from bind testing
        // each value before it calls this constructor.
        this.rootView = rootView;
        this.closeConfirmInfoBtn = closeConfirmInfoBtn;
        this.commentIcon = commentIcon;
        this.commentLayout = commentLayout;
        this.commentNum = commentNum;
        this.commonBack = commonBack;
        this.commonImgBack = commonImgBack;
        this.commonRightLayout = commonRightLayout;
        this.commonTitle = commonTitle;
        this.confirmUserInfoLayout = confirmUserInfoLayout;
        this.descTitle = descTitle;
        this.followNum = followNum;
        this.imgArrow = imgArrow;
        this.inputMenu = inputMenu;
        this.llVoiceChat = llVoiceChat;
        this.messageList = messageList;
        this.moreBtn = moreBtn;
        this.noReadMsg = noReadMsg;
        this.onlineView = onlineView;
        this.orderNum = orderNum;
        this.reMasterEnter = reMasterEnter;
        this.reMasterSendEnterLayout = reMasterSendEnterLayout;
        this.reMasterStr = reMasterStr;
        this.reMasterUpdate = reMasterUpdate;
        this.responseSpeed = responseSpeed;
        this.sendConfirmInfoBtn = sendConfirmInfoBtn;
        this.titleBar = titleBar;
        this.titleLine = titleLine;
        this.toolbar = toolbar;
        this.topAlert = topAlert;
        this.topInfoLayout = topInfoLayout;
        this.tvHeAdmin = tvHeAdmin;
        this.userFollowMaster = userFollowMaster;
        this.userLayout = userLayout;
        this.voiceRecorder = voiceRecorder;
    }

    /**
     * Returns the same ConstraintLayout object that was passed to bind, so changes made through it
     * affect the live view tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because the code calls addView on it.
     */
    @NonNull
    public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from the parent's
        // type. Passing false keeps the inflater from attaching the root and returning the parent,
        // so the view bound below is the layout root itself.
        View root = inflater.inflate(R.layout.ease_fragment_chat, parent, false);
        // Attaching after inflation adds the new root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if an id is missing the root may already sit in
        // the parent's hierarchy when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere. It must be a ConstraintLayout that contains
     * every id below, or this method throws.
     */
    @NonNull
    public static EaseFragmentChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the id that was last tried.
        missingId: {
            // id is assigned before each lookup so that, after a break, it names exactly the view
            // that was missing.
            id = R.id.close_confirm_info_btn;
            // findChildViewById searches the views under rootView and returns null when nothing
            // has this id. A view of another class with this id would fail here with a
            // ClassCastException rather than a null.
            MyImageView closeConfirmInfoBtn = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in the order written and stop at the first null, so only the first
            // missing view is reported. Example: if comment_icon is absent, this check passes, id
            // becomes R.id.comment_icon, the next check breaks, and no later id is looked up.
            if (closeConfirmInfoBtn == null) {
                break missingId;
            }

            id = R.id.comment_icon;
            MyImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            id = R.id.comment_layout;
            MyLinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.comment_num;
            MyTextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            // Typed as the framework FrameLayout, unlike the project views around it. If the
            // layout changes this view's class, both this line and the field must change with it.
            id = R.id.commonBack;
            FrameLayout commonBack = ViewBindings.findChildViewById(rootView, id);
            if (commonBack == null) {
                break missingId;
            }

            id = R.id.commonImgBack;
            MyImageView commonImgBack = ViewBindings.findChildViewById(rootView, id);
            if (commonImgBack == null) {
                break missingId;
            }

            id = R.id.commonRightLayout;
            MyLinearLayout commonRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonRightLayout == null) {
                break missingId;
            }

            id = R.id.commonTitle;
            MyTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.confirm_user_info_layout;
            ConstraintLayout confirmUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmUserInfoLayout == null) {
                break missingId;
            }

            id = R.id.descTitle;
            MyTextView descTitle = ViewBindings.findChildViewById(rootView, id);
            if (descTitle == null) {
                break missingId;
            }

            id = R.id.follow_num;
            MyTextView followNum = ViewBindings.findChildViewById(rootView, id);
            if (followNum == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            MyImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.input_menu;
            EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
            if (inputMenu == null) {
                break missingId;
            }

            id = R.id.ll_voice_chat;
            MyImageView llVoiceChat = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceChat == null) {
                break missingId;
            }

            id = R.id.message_list;
            EaseChatMessageList messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.more_btn;
            MyFrameLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.no_read_msg;
            MyTextView noReadMsg = ViewBindings.findChildViewById(rootView, id);
            if (noReadMsg == null) {
                break missingId;
            }

            id = R.id.online_view;
            MyTextView onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            id = R.id.order_num;
            MyTextView orderNum = ViewBindings.findChildViewById(rootView, id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.re_master_enter;
            MyTextView reMasterEnter = ViewBindings.findChildViewById(rootView, id);
            if (reMasterEnter == null) {
                break missingId;
            }

            id = R.id.re_master_send_enter_layout;
            ConstraintLayout reMasterSendEnterLayout = ViewBindings.findChildViewById(rootView, id);
            if (reMasterSendEnterLayout == null) {
                break missingId;
            }

            id = R.id.re_master_str;
            MyTextView reMasterStr = ViewBindings.findChildViewById(rootView, id);
            if (reMasterStr == null) {
                break missingId;
            }

            id = R.id.re_master_update;
            MyTextView reMasterUpdate = ViewBindings.findChildViewById(rootView, id);
            if (reMasterUpdate == null) {
                break missingId;
            }

            id = R.id.response_speed;
            MyTextView responseSpeed = ViewBindings.findChildViewById(rootView, id);
            if (responseSpeed == null) {
                break missingId;
            }

            id = R.id.send_confirm_info_btn;
            MyTextView sendConfirmInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendConfirmInfoBtn == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_line;
            // Any View class satisfies this lookup, so only a missing id can make it fail.
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_alert;
            MyTextView topAlert = ViewBindings.findChildViewById(rootView, id);
            if (topAlert == null) {
                break missingId;
            }

            id = R.id.top_info_layout;
            MyLinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (topInfoLayout == null) {
                break missingId;
            }

            id = R.id.tvHeAdmin;
            MyTextView tvHeAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvHeAdmin == null) {
                break missingId;
            }

            id = R.id.user_follow_master;
            MyTextView userFollowMaster = ViewBindings.findChildViewById(rootView, id);
            if (userFollowMaster == null) {
                break missingId;
            }

            id = R.id.user_layout;
            MyLinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.voice_recorder;
            EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecorder == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. If the root is not a ConstraintLayout, the
            // cast fails here with a ClassCastException, after all children were already found.
            return new EaseFragmentChatBinding((ConstraintLayout) rootView, closeConfirmInfoBtn,
                    commentIcon, commentLayout, commentNum, commonBack, commonImgBack,
                    commonRightLayout, commonTitle, confirmUserInfoLayout, descTitle, followNum,
                    imgArrow, inputMenu, llVoiceChat, messageList, moreBtn, noReadMsg, onlineView,
                    orderNum, reMasterEnter, reMasterSendEnterLayout, reMasterStr, reMasterUpdate,
                    responseSpeed, sendConfirmInfoBtn, titleBar, titleLine, toolbar, topAlert,
                    topInfoLayout, tvHeAdmin, userFollowMaster, userLayout, voiceRecorder);
        }
        // Converts the numeric id that failed into its full resource name, in the form
        // package:id/entry, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; for the case traced above it ends
        // in id/comment_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
