/*
 * Lets the user write a new quick reply or edit an existing one, with an emoji panel that takes
 * turns with the soft keyboard. initViews reads an optional ReplyBean from the "KEY" extra, and
 * whether one is present sets isAddChat. initToolbar reads isAddChat for its title, so it only
 * shows the edit title if initViews has already run. The "完成" button sends the text through
 * MessageViewModel.masterFastreply. initObserver waits for a replyBean in liveData, returns it
 * under "KEY" with RESULT_OK, and finishes.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAddReplyBinding
import com.lorraro.providence.easeui.domain.EaseEmojicon
import com.lorraro.providence.easeui.domain.EaseEmojiconGroupEntity
import com.lorraro.providence.easeui.model.EaseDefaultEmojiconDatas
import com.lorraro.providence.easeui.utils.EaseSmileUtils
import com.lorraro.providence.easeui.widget.emojicon.EaseEmojiconMenu
import com.lorraro.providence.easeui.widget.emojicon.EaseEmojiconMenuBase
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel

class AddReplyActivity : BaseVmActivity<MessageViewModel>() {
    private lateinit var binding: ActivityAddReplyBinding
    private lateinit var emojiMenu: EaseEmojiconMenuBase
    /**
     * Stays true unless initViews finds a bean. The observer uses it to choose between returning
     * the server's reply and returning the edited original.
     */
    var isAddChat = true
    var bean: CheckChatBean.ReplyBean? = null

    override fun createVm(): MessageViewModel = MessageViewModel()

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_add_reply
    override fun needUseSoftInput(): Boolean {
        return true
    }

    /**
     * Inflates through view binding, so the layout id passed in is ignored.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAddReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        initEmoji()
        // The type check guards the cast: a missing extra or one of another type leaves bean null,
        // which means add mode.
        if (intent.getSerializableExtra("KEY") is CheckChatBean.ReplyBean) {
            bean = intent.getSerializableExtra("KEY") as CheckChatBean.ReplyBean
        }
        isAddChat = bean == null
        bean?.content?.let {
            // Text longer than 200 characters is cut to its first 200. For example, a
            // 250-character reply shows 200 characters plus a toast. EaseSmileUtils turns emoji
            // codes into image spans.
            val spannable = if (it.length > 200) {
                ToastUtils.showShort("最多只能输入200个字符", *arrayOfNulls(0))
                EaseSmileUtils.getSmiledText(this, it.substring(0, 200))
            } else {
                EaseSmileUtils.getSmiledText(this, it)

            }
            binding.editText.setText(spannable, TextView.BufferType.SPANNABLE)
            binding.editText.setSelection(spannable.length)
            // The counter is set by hand here because setText runs before the textChange listener
            // below is registered.
            binding.bottomTv.text = (binding.editText.text?.length ?: 0).toString()
        }
        KeyboardUtils.showSoftInput(binding.editText)
        binding.editText.textChange {
            binding.bottomTv.text = it.length.toString()
        }
        initListener()
    }

    private fun initListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // A positive height means the keyboard opened, so the emoji panel is hidden and
                // the two never share the screen.
                if (height > 0)
                    binding.emojiconMenuContainer.gone()
            }
        })
        binding.emojiIcon.setOnClickListener {
            if (binding.emojiconMenuContainer.visibility == View.GONE) {
                KeyboardUtils.hideSoftInput(binding.editText)
                // show the emoji panel only after the keyboard has had time to close
                binding.editText.postDelayed({ binding.emojiconMenuContainer.visible() }, 300)
            } else {
                // The panel was showing, so this branch swaps back to the keyboard and puts the
                // cursor at the end.
                binding.emojiconMenuContainer.gone()
                KeyboardUtils.showSoftInput(binding.editText)
                binding.editText.setSelection(binding.editText.length())
            }
        }

    }

    override fun initToolbar() {
        super.initToolbar()
        if (isAddChat)
            sTitle("添加常用语")
        else
            sTitle("编辑常用语")
        binding.toolbarLayout.commonRightTv?.visible()
        binding.toolbarLayout.commonRightTv?.text = "完成"
        binding.toolbarLayout.commonRightTv?.singleClickListener {
            // Only a whitespace-only check is made; the text is sent untrimmed.
            var content = binding.editText.text?.toString() ?: ""
            if (content.trim().isEmpty()) {
                showShortMsg("未添加快捷回复内容")
                return@singleClickListener
            }
            val params = HashMap<String, String>()
            params["content"] = content
            // The "id" key is sent only in edit mode, so a request without it is an add.
            bean?.iD?.let { params["id"] = it }
            vm?.masterFastreply(params)
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            // Emissions without a replyBean are ignored, so nothing finishes until the server
            // returns one.
            val value = it.replyBean ?: return@observe
            if (isAddChat) {
                showShortMsg("添加快捷回复成功！")
                val intent = Intent()
                intent.putExtra("KEY", value)
                setResult(Activity.RESULT_OK, intent)
                ActivityUtils.finishActivity(this, true)
            } else {
                //聊天编辑
                showShortMsg("编辑快捷回复成功！")
                val intent = Intent()
                // Edit mode returns the original bean with only its Content replaced by the
                // server's content, so the caller keeps the original's other fields.
                bean?.Content = value.content
                intent.putExtra("KEY", bean)
                setResult(Activity.RESULT_OK, intent)
                ActivityUtils.finishActivity(this, true)
            }
        }
    }

    override fun fetchData() {

    }

    private fun initEmoji() {
        // Builds one emoji group from the default emoji data, with ee_1 as its tab icon, and
        // mounts it in the hidden container.
        emojiMenu = layoutInflater.inflate(R.layout.ease_layout_emojicon_menu, null) as EaseEmojiconMenu
        (emojiMenu as EaseEmojiconMenu).init(
            arrayListOf(
                EaseEmojiconGroupEntity(
                    R.drawable.ee_1,
                    EaseDefaultEmojiconDatas.getData().toList()
                )
            )
        )
        binding.emojiconMenuContainer.addView(emojiMenu)
        emojiMenu.setEmojiconMenuListener(object : EaseEmojiconMenuBase.EaseEmojiconMenuListener {
            override fun onExpressionClicked(emojicon: EaseEmojicon) {
                // Big expressions are ignored. Any other emoji with text is inserted at the cursor
                // as a smiled span.
                if (emojicon.type != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.emojiText != null) {
                        val content = EaseSmileUtils.getSmiledText(this@AddReplyActivity, emojicon.emojiText)
                        val start = binding.editText.selectionStart
                        binding.editText.editableText?.insert(start,content)
                    }
                }
            }

            override fun onDeleteImageClicked() {
                if (!TextUtils.isEmpty(binding.editText.text)) {
                    // Simulates a soft-keyboard delete key so the EditText removes what is before
                    // the cursor, including a whole emoji span. Nothing is sent when the text is
                    // empty.
                    val event = KeyEvent(
                        0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
                    )
                    binding.editText.dispatchKeyEvent(event)
                }
            }
        })
    }
}
