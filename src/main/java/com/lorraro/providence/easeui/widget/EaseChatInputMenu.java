/*
 * Builds a chat input bar that stacks a primary input row over a bottom area holding an extend
 * menu, an emoji menu and a quick-reply list. The constructors inflate the layout and wire the
 * quick-reply add and manage buttons and the list controller. init(List) must then run once to
 * attach the primary and emoji menus and route their events, before any method that reaches
 * chatPrimaryMenu, emojiconMenu or getEditText. The toggle methods read and flip the visibility of
 * chatExtendMenuContainer, chatExtendMenu, emojiconMenu and extra_bottom_layout_sort, hiding the
 * keyboard first and showing a panel 50 ms later. Input events go out through
 * ChatInputMenuListener, and quick-reply deletions through FastReplyClickListener.
 */
package com.lorraro.providence.easeui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hyphenate.chat.EMMessage;
import com.lorraro.providence.R;
import com.lorraro.providence.easeui.domain.EaseEmojicon;
import com.lorraro.providence.easeui.domain.EaseEmojiconGroupEntity;
import com.lorraro.providence.easeui.model.EaseDefaultEmojiconDatas;
import com.lorraro.providence.easeui.utils.EaseSmileUtils;
import com.lorraro.providence.easeui.widget.EaseChatExtendMenu.EaseChatExtendMenuItemClickListener;
import com.lorraro.providence.easeui.widget.EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener;
import com.lorraro.providence.easeui.widget.emojicon.EaseEmojiconMenu;
import com.lorraro.providence.easeui.widget.emojicon.EaseEmojiconMenuBase;
import com.lorraro.providence.easeui.widget.emojicon.EaseEmojiconMenuBase.EaseEmojiconMenuListener;
import com.lorraro.providence.entity.CheckChatBean.ReplyBean;
import com.lorraro.providence.epoxy.controller.ChatSortReplyController;
import com.lorraro.providence.ui.activity.AddReplyActivity;
import com.lorraro.providence.ui.activity.ManageReplyActivity;
import com.lorraro.providence.view.MyEpoxyRecyclerView;
import com.lorraro.providence.view.MyLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class EaseChatInputMenu extends MyLinearLayout {

    /**
     * Null until init(List) inflates one or setCustomPrimaryMenu supplies one.
     */
    protected EaseChatPrimaryMenuBase chatPrimaryMenu;
    /**
     * Null until init(List) inflates one or setCustomEmojiconMenu supplies one.
     */
    protected EaseEmojiconMenuBase emojiconMenu;
    protected FrameLayout chatExtendMenuContainer;
    public String toUserName = "";
    protected LayoutInflater layoutInflater;
    /**
     * Created on the constructing thread's looper; used to post the delayed panel changes in
     * toggleMore and toggleEmojicon.
     */
    private Handler handler = new Handler();
    /**
     * Set only when init(List) inflates the primary menu itself, so it stays null if a custom
     * primary menu was set first, and init then returns null.
     */
    protected EaseChatPrimaryMenu chatPrimaryInstance;
    protected EaseChatExtendMenu chatExtendMenu;
    FrameLayout primaryMenuContainer;
    FrameLayout emojiconMenuContainer;
    private ChatInputMenuListener listener;
    private Context context;
    private View add_reply;
    private View manage_reply;
    private ChatSortReplyController controller;
    private FastReplyClickListener fastReplyClickListener;
    private OnChatInputMenuListener onChatInputMenuListener;
    private MyEpoxyRecyclerView sort_recycler_view;
    private FrameLayout extra_bottom_layout_sort;
    /**
     * Set at the end of init(List) so a second call cannot add the menus to their containers
     * again.
     */
    private boolean inited;
    private EaseChatPrimaryMenu.OnMoreClickListener onMoreClickListener;

    // 键盘的高度，用于调节回复面板的高度
    private int kbHeight;

    public EaseChatInputMenu(Context context) {
        super(context);
        init(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * defStyle is ignored; construction goes through the two-argument constructor.
     */
    public EaseChatInputMenu(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    /**
     * Runs from each constructor, so the layout and quick-reply wiring exist before init(List) is
     * called.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.ease_widget_chat_input_menu, this);

        primaryMenuContainer = (FrameLayout) findViewById(R.id.primary_menu_container);
        emojiconMenuContainer = (FrameLayout) findViewById(R.id.emojicon_menu_container);
        chatExtendMenuContainer = (FrameLayout) findViewById(R.id.extend_menu_container);
        extra_bottom_layout_sort = findViewById(R.id.extra_bottom_layout_sort);
        sort_recycler_view = findViewById(R.id.sort_recycler_view);

        chatExtendMenu = (EaseChatExtendMenu) findViewById(R.id.extend_menu);
        add_reply = (View) findViewById(R.id.add_reply);
        manage_reply = (View) findViewById(R.id.manage_reply);
        add_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(context, AddReplyActivity.class));
            }
        });
        manage_reply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // controller is assigned further down in this method, but the click can only
                // happen after construction ends, so it is set by then.
                ArrayList<ReplyBean> list = controller.getList();
                ArrayList<ReplyBean> replyList = new ArrayList<>();
                if (null != list) {
                    for (int i = 0; i < list.size(); i++) {
                        // Entries whose UID is "master", "user" or "service" are left out; for
                        // UIDs "master" and "abc", only the "abc" entry reaches the manage screen.
                        if (list.get(i) != null && !"master".equals(list.get(i).getUID()) && !"user".equals(list.get(i).getUID()) && !"service".equals(list.get(i).getUID())) {
                            replyList.add(list.get(i));
                        }
                    }
                }
                Intent intent = new Intent(context, ManageReplyActivity.class);
                // ArrayList is Serializable, so this resolves to the putExtra overload that takes
                // a Serializable.
                intent.putExtra("KEY", replyList);
                ActivityUtils.startActivity(intent);
            }
        });

        controller = new ChatSortReplyController();
        controller.setDeleteItem(new Function2<Integer, ReplyBean, Unit>() {
            @Override
            public Unit invoke(Integer integer, ReplyBean replyBean) {
                // setFastReplyClickListener must have been called before a delete can fire, since
                // the field is read without a null check.
                fastReplyClickListener.remove(replyBean);
                // Rebuilds the list models from the controller's current data after the listener
                // has handled the removal.
                controller.requestModelBuild();
                return null;
            }
        });
        controller.myBlock(new Function2<Integer, ReplyBean, Unit>() {
            @Override
            public Unit invoke(Integer integer, ReplyBean replyBean) {
                // Only action code 2 fills the input box; any other code returns without doing
                // anything.
                if (integer == 2) {
                    // getEditText reads chatPrimaryMenu, so this path also needs init(List) to
                    // have run first.
                    if (replyBean == null || getEditText() == null || TextUtils.isEmpty(replyBean.getContent())) {
                        return null;
                    }
                    // The reply text is converted to a spannable with emoji spans, and the cursor
                    // is then placed at the text length, e.g. content "hi" puts it at 2.
                    Spannable span = EaseSmileUtils.getSmiledText(context, replyBean.getContent());
                    //设置内容
                    getEditText().setText(span, TextView.BufferType.SPANNABLE);
                    //setSelection用来设置输入框内光标的位置，主要作用是可以随时改变光标的位置,该方法参数为数字
                    getEditText().setSelection(replyBean.getContent().length());
                    getEditText().setCursorVisible(true);
                }
                return null;
            }
        });
        // Attaches the controller and builds the first models, which are empty until setData
        // supplies a list.
        sort_recycler_view.setControllerAndBuildModels(controller);
    }

    /**
     * Zero or negative heights are ignored. The reply panel is given the keyboard height, and the
     * cast assumes its parent lays it out with FrameLayout parameters.
     */
    public void setKeyBHeight(int kbHeight) {
        if (kbHeight > 0) {
            this.kbHeight = kbHeight;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) extra_bottom_layout_sort.getLayoutParams();
            layoutParams.height = this.kbHeight;
            extra_bottom_layout_sort.setLayoutParams(layoutParams);
        }
    }

    /**
     * A null list is ignored and keeps the previous data.
     */
    public void setData(ArrayList<ReplyBean> list) {
        if (null == list) {
            return;
        }
        controller.setData(list);
    }

    public void showReplyLayout() {
        extra_bottom_layout_sort.setVisibility(VISIBLE);
    }

    public void hideReplyLayout() {
        // Only a VISIBLE panel is changed, so an INVISIBLE one stays as it is.
        if (extra_bottom_layout_sort.getVisibility() == VISIBLE) {
            extra_bottom_layout_sort.setVisibility(GONE);
        }
    }

    /**
     * Opens the reply panel if it or the container is GONE, otherwise closes both. Opening hides
     * the keyboard and voice mode right away and shows the panel after 50 ms, with the extend and
     * emoji menus hidden. Closing hides the panels at once and brings back the keyboard after 50
     * ms.
     */
    public void autoReplyLayout() {
        if (extra_bottom_layout_sort.getVisibility() == GONE || chatExtendMenuContainer.getVisibility() == GONE) {
            if (getEditText() != null) {
                KeyboardUtils.hideSoftInput(getEditText());
            }
            EaseChatPrimaryMenu instance = chatPrimaryInstance;
            if (instance != null) {
                instance.hideSpeakShowEditText();
            }
            extra_bottom_layout_sort.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 整体显示出来
                    chatExtendMenuContainer.setVisibility(VISIBLE);
                    extra_bottom_layout_sort.setVisibility(VISIBLE);
                    chatExtendMenu.setVisibility(GONE);
                    // emojiconMenu is dereferenced here, so this needs init(List) to have run.
                    emojiconMenu.setVisibility(GONE);
                    if (controller != null) {
                        controller.requestModelBuild();
                    }
                }
            }, 50);
            if (getEditText() != null) {
                // The cursor is hidden while the reply panel is open and shown again when the
                // keyboard returns.
                getEditText().setCursorVisible(false);
            }
        } else {
            extra_bottom_layout_sort.setVisibility(GONE);
            chatExtendMenuContainer.setVisibility(GONE);
            extra_bottom_layout_sort.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getEditText() != null) {
                        KeyboardUtils.showSoftInput(getEditText());
                        if (getEditText() != null) {
                            getEditText().setCursorVisible(true);
                        }
                    }
                }
            }, 50);
        }
    }

    /**
     * Reaches the primary menu only if one exists when this is called; init(List) does not read
     * onMoreClickListener afterwards. Exceptions are swallowed.
     */
    public void setOnMoreClickListener(EaseChatPrimaryMenu.OnMoreClickListener onMoreClickListener) {
        try {
            this.onMoreClickListener = onMoreClickListener;
            if (chatPrimaryMenu instanceof EaseChatPrimaryMenu) {
                ((EaseChatPrimaryMenu) chatPrimaryMenu).setOnMoreClickListener(onMoreClickListener);
            }
        } catch (Exception e) {

        }
    }

    /**
     * instanceof is false for null, so a missing or non-EaseChatPrimaryMenu menu both give null.
     */
    private EaseChatPrimaryMenu getPrimaryInstance() {
        if (chatPrimaryMenu != null && chatPrimaryMenu instanceof EaseChatPrimaryMenu) {
            return (EaseChatPrimaryMenu) chatPrimaryMenu;
        } else {
            return null;
        }
    }

    /**
     * @param emojiconGroupList 表情
     */
    public EaseChatPrimaryMenu init(List<EaseEmojiconGroupEntity> emojiconGroupList) {
        // Repeat calls return the cached instance without touching the containers.
        if (inited) {
            return chatPrimaryInstance;
        }
        if (chatPrimaryMenu == null) {
            // Inflated with a null root so it can be added to primaryMenuContainer next; the cast
            // throws if the layout root is not an EaseChatPrimaryMenu.
            chatPrimaryMenu = (EaseChatPrimaryMenu) layoutInflater.inflate(R.layout.ease_layout_chat_primary_menu, null);
            if (chatPrimaryMenu != null && chatPrimaryMenu instanceof EaseChatPrimaryMenu) {
                chatPrimaryInstance = (EaseChatPrimaryMenu) chatPrimaryMenu;
            }
        }
        // toUserName is read only here, so setToUserName affects the primary menu only when called
        // before init.
        chatPrimaryMenu.setToUserName(toUserName);
        primaryMenuContainer.addView(chatPrimaryMenu);
        if (emojiconMenu == null) {
            emojiconMenu = (EaseEmojiconMenu) layoutInflater.inflate(R.layout.ease_layout_emojicon_menu, null);
            // With no groups given, one default group is built from EaseDefaultEmojiconDatas with
            // the ee_1 icon. A custom emoji menu skips this block and is not initialised here.
            if (emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<>();
                emojiconGroupList.add(new EaseEmojiconGroupEntity(R.drawable.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
            }
            ((EaseEmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        emojiconMenuContainer.addView(emojiconMenu);

        // Must follow the two addView steps because processChatMenu dereferences both menus.
        processChatMenu();
        chatExtendMenu.init();
        inited = true;

        return chatPrimaryInstance;
    }

    /**
     * Uses the default emoji group.
     */
    public void init() {
        init(null);
    }

    /**
     * Takes effect only before init(List); afterwards the field changes but the container keeps
     * the view already added and its listener.
     */
    public void setCustomEmojiconMenu(EaseEmojiconMenuBase customEmojiconMenu) {
        this.emojiconMenu = customEmojiconMenu;
    }

    /**
     * Same rule as setCustomEmojiconMenu: set this before init(List) to replace the inflated
     * primary menu.
     */
    public void setCustomPrimaryMenu(EaseChatPrimaryMenuBase customPrimaryMenu) {
        this.chatPrimaryMenu = customPrimaryMenu;
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return chatPrimaryMenu;
    }

    public EaseChatExtendMenu getExtendMenu() {
        return chatExtendMenu;
    }

    public EaseEmojiconMenuBase getEmojiconMenu() {
        return emojiconMenu;
    }

    /**
     * register menu item
     */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        chatExtendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    /**
     * register menu item
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        chatExtendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    /**
     * Routes primary-menu and emoji-menu events either to the host listeners or to this class's
     * panel toggles.
     */
    protected void processChatMenu() {
        chatPrimaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuListener() {

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void onSendBtnClicked(String content, EMMessage message) {
                if (listener != null) {
                    listener.onSendMessage(content, message);
                }
            }

            @Override
            public void onToggleVoiceBtnClicked() {
                // Switching to voice collapses every bottom panel.
                hideExtendMenuContainer();
            }

            @Override
            public void onToggleExtendClicked() {
                toggleMore();
            }

            @Override
            public void onToggleEmojiconClicked() {
                toggleEmojicon();
            }

            @Override
            public void onEditTextClicked() {
                // Tapping the input box closes the bottom panels and restores the cursor that the
                // toggles hid.
                hideExtendMenuContainer();
                if (getEditText() != null) {
                    getEditText().setCursorVisible(true);
                }
                if (onChatInputMenuListener != null)
                    onChatInputMenuListener.onEditTextClick();
            }

            @Override
            public void closeReplyLayout() {
                hideReplyLayout();
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                if (listener != null) {
                    return listener.onPressToSpeakBtnTouch(v, event);
                } else {
                    hideReplyLayout();
                    return false;
                }
            }

        });
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojiCon) {
                // Small emoji are inserted into the input as spans; big expressions go to the host
                // listener instead.
                if (emojiCon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojiCon.getEmojiText() != null) {
                        chatPrimaryMenu.onEmojiconInputEvent(EaseSmileUtils.getSmiledText(context, emojiCon.getEmojiText()));
                    }
                } else {
                    if (listener != null) {
                        listener.onBigExpressionClicked(emojiCon);
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // Deleting goes through the primary menu so it acts on its own input box.
                chatPrimaryMenu.onEmojiconDeleteEvent();
            }
        });
    }

    /**
     * 输入框
     */
    public EditText getEditText() {
        // Throws NullPointerException if called before init(List) or setCustomPrimaryMenu.
        return chatPrimaryMenu.getEditText();
    }

    /**
     * float layout
     */
    public MyLinearLayout getFloatLayout() {
        return chatPrimaryMenu.getFloatLayout();
    }

    /**
     * 在输入框中插入文本
     */
    public void insertText(String text) {
        // Delegates to the primary menu, so it has the same precondition as getEditText.
        getPrimaryMenu().onTextInsert(text);
    }

    /**
     * Three cases follow. If the container or extend menu is hidden, the keyboard hides and the
     * extend menu shows 50 ms later. If emoji are showing, the view switches to the extend menu
     * without closing. Otherwise the container closes.
     */
    protected void toggleMore() {
        if (getEditText() != null) {
            getEditText().setCursorVisible(false);
        }
        if (chatExtendMenuContainer.getVisibility() == GONE || chatExtendMenu.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatExtendMenuContainer.setVisibility(VISIBLE);
                    chatExtendMenu.setVisibility(VISIBLE);
                    emojiconMenu.setVisibility(GONE);
                    hideReplyLayout();
                }
            }, 50);
        } else {
            if (emojiconMenu.getVisibility() == VISIBLE) {
                emojiconMenu.setVisibility(GONE);
                chatExtendMenu.setVisibility(VISIBLE);
            } else {
                chatExtendMenuContainer.setVisibility(GONE);
            }
            hideReplyLayout();
        }
    }

    /**
     * Checks only the container. If it is closed, emoji open after 50 ms. If emoji are showing,
     * everything closes. If it shows the extend menu or reply list, it switches to emoji in place.
     */
    protected void toggleEmojicon() {
        if (chatExtendMenuContainer.getVisibility() == GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chatExtendMenuContainer.setVisibility(VISIBLE);
                    chatExtendMenu.setVisibility(GONE);
                    extra_bottom_layout_sort.setVisibility(GONE);
                    emojiconMenu.setVisibility(VISIBLE);
                }
            }, 50);
        } else {
            if (emojiconMenu.getVisibility() == VISIBLE) {
                chatExtendMenuContainer.setVisibility(GONE);
                extra_bottom_layout_sort.setVisibility(GONE);
                emojiconMenu.setVisibility(GONE);
            } else {
                chatExtendMenu.setVisibility(GONE);
                emojiconMenu.setVisibility(VISIBLE);
                extra_bottom_layout_sort.setVisibility(GONE);
            }
        }
        // Runs in every branch, so the cursor is hidden even when the emoji panel was just closed.
        if (getEditText() != null) {
            getEditText().setCursorVisible(false);
        }
    }

    private void hideKeyboard() {
        chatPrimaryMenu.hideKeyboard();
    }

    /**
     * Also tells the primary menu, so its own state can follow the collapse.
     */
    public void hideExtendMenuContainer() {
        chatExtendMenu.setVisibility(GONE);
        emojiconMenu.setVisibility(GONE);
        chatExtendMenuContainer.setVisibility(GONE);
        chatPrimaryMenu.onExtendMenuContainerHide();
        extra_bottom_layout_sort.setVisibility(GONE);
    }

    /**
     * Returns false when it consumed the back press by closing the panels, and true when the
     * caller may handle it.
     */
    public boolean onBackPressed() {
        if (chatExtendMenuContainer.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
            return false;
        } else {
            return true;
        }
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void setOnChatInputMenuListener(OnChatInputMenuListener onChatInputMenuListener) {
        this.onChatInputMenuListener = onChatInputMenuListener;
    }


    /**
     * Implemented by the host screen; each call is skipped while no listener is set.
     */
    public interface ChatInputMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content, EMMessage message);

        /**
         * 是否拦截Touch事件
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }

    public interface OnChatInputMenuListener {
        void onEditTextClick();

        void closeReplyLayout();
    }

    /**
     * Null or empty names are ignored, keeping the previous value.
     */
    public void setToUserName(String toUserName) {
        if (TextUtils.isEmpty(toUserName)) return;
        this.toUserName = toUserName;
    }

    public void setFastReplyClickListener(FastReplyClickListener fastReplyClickListener) {
        this.fastReplyClickListener = fastReplyClickListener;
    }

    /**
     * Receives each quick reply deleted from the list before the list is rebuilt.
     */
    public interface FastReplyClickListener {
        void remove(ReplyBean bean);
    }
}
