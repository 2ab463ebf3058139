/*
 * Shows a chat message that carries user profile attributes as an info card. onFindViewById caches
 * the view references, and onSetUpView then fills them from the message, so the lookup must run
 * first. When IS_MASTER holds, a tap posts a "masterDeduce" MessageClickBean with the message on
 * EventBus, and a long press copies the details. Otherwise the deduce label is hidden and the tap
 * handler is cleared.
 */
package com.lorraro.providence.easeui.custom

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.BaseAdapter
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMMessage
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRow
import com.lorraro.providence.entity.MessageClickBean
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.ClipboardUtils
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

class EaseChatUserInfoRow(
    context: Context?,
    message: EMMessage?,
    position: Int,
    adapter: BaseAdapter?
) : EaseChatRow(context, message, position, adapter) {

    private var content_layout: View? = null
    private var tv_content: MyTextView? = null
    private var deduce:MyTextView?= null
    private var look_userinfo_type:MyTextView?=null
    /**
     * The lazy delegate reads IS_MASTER once, on first access, so a later change does not affect
     * this row.
     */
    private val isMaster by lazy {
        IS_MASTER
    }
    private var tv_name:MyTextView?=null
    private var tv_sex:MyTextView?=null
    private var tv_address:MyTextView?=null
    private var tv_birthday:MyTextView?=null

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_userinfo_show, this)
    }
    override fun onFindViewById() {
        content_layout = findViewById(R.id.content_layout)
        tv_name = findViewById(R.id.tv_name)
        tv_sex = findViewById(R.id.tv_sex)
        tv_address = findViewById(R.id.tv_address)
        tv_birthday = findViewById(R.id.tv_birthday)
        tv_content = findViewById(R.id.tv_content)
        deduce = findViewById(R.id.deduce)
        look_userinfo_type = findViewById(R.id.look_userinfo_type)
    }

    override fun onSetUpView() {
        if (message == null) {
            return
        }
        // A missing attribute falls back to an empty string, so every field shows "" rather than
        // failing.
        val userName_ = message?.getStringAttribute("userName", "") ?: ""
        val userSex = message?.getStringAttribute("userSex", "") ?: ""
        val userBirthday = message?.getStringAttribute("userBirthday", "") ?: ""
        val userBirthplace = message?.getStringAttribute("userBirthplace", "") ?: ""
        val userQuestion = message?.getStringAttribute("userQuestion", "") ?: ""
        val userLunarBirthday = message?.getStringAttribute("userLunarBirthday", "") ?: ""
        val productName = message?.getStringAttribute("productName", "") ?: ""

        // An empty productName hides the label, but its text is still set below.
        if (TextUtils.isEmpty(productName)) {
            look_userinfo_type?.gone()
        } else {
            look_userinfo_type?.visible()
        }
        look_userinfo_type?.text = "服务项目：${productName}"
        tv_name?.text = userName_
        tv_sex?.text = userSex
        tv_address?.text = userBirthplace
        // Solar and lunar dates share one field with a space between them; an empty lunar value
        // leaves a trailing space.
        tv_birthday?.text = userBirthday + " " + userLunarBirthday
        tv_content?.text = userQuestion

        if (isMaster) {
            deduce?.visible()

            // Subscribers get the whole message in the bean, so they can read the same attributes
            // again.
            content_layout?.singleClickListener {
                //只有大师角色 才可以进入推演界面
                val bean = MessageClickBean();
                bean.type = "masterDeduce"
                bean.message = message
                EventBus.getDefault().post(bean)
            }

            content_layout?.setOnLongClickListener(object :View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    // The copied text leaves out the question and the lunar birthday.
                    ClipboardUtils.copyText("姓名：$userName_\n性别：$userSex\n生日： 阳历$userBirthday \n出生地：${userBirthplace}")
                    ToastUtils.showShort("已复制用户信息")
                    // Returning true consumes the long press, so no tap fires after it.
                    return true
                }

            })
        } else {
            //非大师角色 不需要进入推演界面
            deduce?.gone()
            // Clearing the listener stops a non-master row from posting masterDeduce.
            content_layout?.setOnClickListener(null)
        }
    }

    /**
     * Nothing refreshes here; fields are only filled in onSetUpView.
     */
    override fun onViewUpdate(msg : EMMessage) {
    }
}
