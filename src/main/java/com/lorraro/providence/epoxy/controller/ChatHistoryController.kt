/*
 * Builds a chat history list. Each ChatHistoryBean becomes one row, chosen by its msg_type and by
 * whether its UID matches the signed-in user, and a timestamp row is added at every fifth
 * position. Row clicks go through small private helpers that tag them with one of the top-level
 * type codes and hand them to the single callback set through setBlock. Voice rows share
 * selectPlayVoiceIndex, and changing it rebuilds the whole list so the playing state is redrawn.
 * setData replaces the list with a copy and addData prepends or appends to it; an optional
 * next-lesson row and a bottom spacer follow the messages.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.epoxy.view.EmptyDataView_
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.eclass.NextClassInfoItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatEvaluateUserItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatGoodsRecvItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatGoodsSendItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatImgRecvItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatImgSendItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatRewardRecvItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatRewardSendItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatSysItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatTimestamp_
import com.lorraro.providence.epoxy.view.message.history.ChatTxtRecvItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatTxtSendItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatUserInfoView_
import com.lorraro.providence.epoxy.view.message.history.ChatVoiceCall_
import com.lorraro.providence.epoxy.view.message.history.ChatVoiceRecvItemView_
import com.lorraro.providence.epoxy.view.message.history.ChatVoiceSendItemView_
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getG_UID
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.getIS_USER
import java.util.Locale

/**
 * These are the type codes passed as the first argument of the setBlock callback. The second
 * argument is a URL string for GOODS_CLICK and a ChatHistoryBean for the others.
 */
const val GOODS_CLICK = 0

const val IMG_CLICK = 1

const val VOICE_CLICK = 2

const val USER_INFO_CLICK = 3

const val VOICE2TEXT = 112

const val CONTINUOUS_PLAY = 111

/**
 * 聊天记录的controller
 */
class ChatHistoryController : EpoxyController() {

    //是否来自查看图片界面
    var isImageInfoFrom = false
    var isLastPageShow = false   //是否显示最后分页（分页条件下 用于展示下一节课件）

    //查看图片界面的下一节数据及点击回调
    var onlyImageInfoNextDireData : OnLineVideoBean.DirectoryBean? = null
    var onlyImageInfoNextBlock: ((OnLineVideoBean.DirectoryBean) -> Unit)? = null

    /**
     * This is passed to received voice rows only when isImageInfoFrom is true; otherwise they get
     * an empty string.
     */
    private val userId by lazy {
        getG_UID()
    }

    //是否需要打开马赛克
    private var needMosaic = true

    //聊天数据
    private var list = arrayListOf<ChatHistoryBean?>()

    /**
     * Compared with each message's UID to choose between the send and receive layouts.
     */
    private val uid by lazy {
        getG_UID()
    }

    private val isUser by lazy {
        getIS_USER()
    }

    private val isMaster by lazy {
        getIS_MASTER()
    }

    /**
     * This is the single receiver of all row clicks; while it is null, clicks are ignored.
     */
    private var myBlock: ((type: Int, data: Any?) -> Unit)? = null

    //当前选中的音频播放
    var selectPlayVoiceIndex = -1


    /**
     * 图片
     */
    private fun imgClick(chatHistoryBean: ChatHistoryBean?) {
        // A null bean is dropped, so the callback always gets a bean for IMG_CLICK.
        chatHistoryBean ?: return
        myBlock?.invoke(IMG_CLICK, chatHistoryBean)
    }


    /**
     * 商品
     */
    private fun goodsClick(url: String? = null) {
        // Null or empty links are dropped, so GOODS_CLICK always carries a non-empty URL.
        if (url.isNullOrEmpty())  return
        myBlock?.invoke(GOODS_CLICK, url)
    }

    /**
     * 语音
     */
    private fun voiceClick(chatHistoryBean: ChatHistoryBean?) {
        // Unlike image clicks, a null bean is passed through to the callback.
        myBlock?.invoke(VOICE_CLICK, chatHistoryBean)
    }

    /**
     * 语音消息连续播放
     */
    private fun continuousPlay(chatHistoryBean: ChatHistoryBean?) {
        myBlock?.invoke(CONTINUOUS_PLAY, chatHistoryBean)
    }

    /**
     * 语音消息转文字
     */
    private fun voice2textClick(localPath:String,chatHistoryBean: ChatHistoryBean?) {
        // The path is stored on the bean itself, so both the callback and later builds see it.
        chatHistoryBean?.localPath = localPath
        myBlock?.invoke(VOICE2TEXT, chatHistoryBean)
    }


    /**
     * 用户详情
     */
    private fun userInfoClick(chatHistoryBean: ChatHistoryBean?) {
        myBlock?.invoke(USER_INFO_CLICK, chatHistoryBean)
    }


    //创建布局
    override fun buildModels() {

        // An empty list shows only the empty view; the next-lesson row and the spacer are skipped
        // as well.
        if (list.isNullOrEmpty()) {
            EmptyDataView_().apply {
                id(System.currentTimeMillis())
                addTo(this@ChatHistoryController)
            }
        } else {
            list.forEachIndexed { index, chatHistoryBean ->
                chatHistoryBean ?: return@forEachIndexed
                // Entries without a type and cmd messages produce nothing, not even a timestamp,
                // but they still use up an index.
                chatHistoryBean.msg_type ?: return@forEachIndexed
                if (chatHistoryBean.msg_type.equals("cmd")) return@forEachIndexed
                //加入时间戳（每5条数据）
                if (index != list.size - 1 && index % 5 == 0){
                    ChatTimestamp_ ().apply {
                        id("chatTimestamp$index")
                        chatHistoryBean(chatHistoryBean)
                        this@ChatHistoryController.add(this)
                    }
                }
                // 忽略大小写比较 uid
                val isSelf = uid?.lowercase(Locale.getDefault()) == chatHistoryBean.UID?.lowercase(Locale.getDefault())
                // Most types have a send and a receive layout. System, voicecall and userinfo look
                // the same either way, and types not listed here add no row.
                when (chatHistoryBean.msg_type) {
                    //图片
                    "img" -> {
                        if (isSelf) {
                            ChatImgSendItemView_().apply {
                                // Message rows use their list position as id, so prepending
                                // history through addData gives every existing row a new id.
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                onClickListener { _, imgClick ->
                                    imgClick(imgClick)
                                }
                                addTo(this@ChatHistoryController)
                            }

                        } else {

                            ChatImgRecvItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                onClickListener { _, imgClick ->
                                    imgClick(imgClick)
                                }
                                addTo(this@ChatHistoryController)
                            }
                        }
                    }
                    //文本
                    "txt" -> {
                        if (isSelf) {


                            ChatTxtSendItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }

                        } else {
                            ChatTxtRecvItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                // Only received text rows get the mosaic flag.
                                needMosaic(needMosaic)
                                addTo(this@ChatHistoryController)
                            }
                        }
                    }
                    //语音
                    "audio" -> {
                        if (isSelf) {
                            ChatVoiceSendItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean) //数据源
                                onClickListener { _, voiceClick ->
                                    //播放语音
                                    voiceClick(voiceClick)
                                }
                                // Each voice row gets its own position and the shared selected
                                // position. Its select callback stores the new position and
                                // rebuilds, so every voice row is redrawn against the same value.
                                currentIndex(index)
                                currentPlayIndex(selectPlayVoiceIndex)
                                onSelectClickStyleChangeListener { i, _ ->
                                    selectPlayVoiceIndex = i
                                    requestModelBuild()
                                }
                                addTo(this@ChatHistoryController)

                            }
                        } else {
                            ChatVoiceRecvItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean) //数据源
                                onClickListener { _, voiceClick ->
                                    voiceClick(voiceClick)
                                }
                                voice2textClickListener { local, bean ->
                                    voice2textClick(local, bean)
                                }
                                currentIndex(index)
                                currentPlayIndex(selectPlayVoiceIndex)
                                onSelectClickStyleChangeListener { i, _ ->
                                    selectPlayVoiceIndex = i
                                    requestModelBuild()
                                }
                                fromImageInfoFrom(isImageInfoFrom)
                                userId(if (isImageInfoFrom) this@ChatHistoryController.userId else "")
                                addTo(this@ChatHistoryController)
                            }
                        }
                    }
                    //报酬
                    "reward" -> {
                        if (isSelf) {
                            ChatRewardSendItemView_().apply {
                                id(index)
                                // The reward layout also serves appointment and evaluation
                                // messages; messageType tells the row which of these it shows.
                                messageType("reward")
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }
                        } else {
                            ChatRewardRecvItemView_().apply {
                                id(index)
                                messageType("reward")
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }
                        }
                    }


                    //约课
                    "appointment" -> {
                        if (isSelf) {
                            ChatRewardSendItemView_().apply {
                                id(index)
                                messageType("appointment")
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }
                        } else {
                            ChatRewardRecvItemView_().apply {
                                id(index)
                                messageType("appointment")
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }
                        }
                    }

                    //评论
                    "evaluation" -> {
                        if (isSelf) {
                            ChatRewardSendItemView_().apply {
                                id(index)
                                messageType("evaluation")
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }
                        } else {
                            // Received evaluations use their own layout instead of the reward
                            // layout.
                            ChatEvaluateUserItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                addTo(this@ChatHistoryController)
                            }
                        }
                    }
                    //系统
                    "system" -> {
                        ChatSysItemView_().apply {
                            id(index)
                            chatHistoryBean(chatHistoryBean)
                            addTo(this@ChatHistoryController)
                        }
                    }

                    //语音通话
                    "voicecall" -> {
                        ChatVoiceCall_().apply {
                            id(index)
                            chatHistoryBean(chatHistoryBean)
                            addTo(this@ChatHistoryController)
                        }
                    }

                    //用户信息
                    "userinfo" -> {
                        ChatUserInfoView_().apply {
                            id(index)
                            chatHistoryBean(chatHistoryBean)
                            onClickListener { _, userInfoClick ->
                                userInfoClick(userInfoClick)
                            }
                            addTo(this@ChatHistoryController)
                        }
                    }
                    //商品链接
                    "goods" -> {
                        if (isSelf) {
                            ChatGoodsSendItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                onClickListener { _, goodsClick ->
                                    goodsClick(goodsClick)
                                }
                                addTo(this@ChatHistoryController)
                            }

                        } else {
                            ChatGoodsRecvItemView_().apply {
                                id(index)
                                chatHistoryBean(chatHistoryBean)
                                onClickListener { _, goodsClick ->
                                    goodsClick(goodsClick)
                                }
                                addTo(this@ChatHistoryController)
                            }

                        }
                    }
                    else -> {

                    }
                }
            }

            //来自查看图片界面时显示下一节
            val direData = onlyImageInfoNextDireData
            // The next-lesson row appears only when coming from the image viewer, a next directory
            // is set and isLastPageShow is true.
            if (isImageInfoFrom && direData != null && isLastPageShow){
                NextClassInfoItemView_().apply {
                    id("nextClassInfoItemView")
                    direData(direData)
                    myBlock { bean->
                        onlyImageInfoNextBlock?.invoke(bean)
                    }
                    addTo(this@ChatHistoryController)
                }
            }

            //底部留白
            SpaceViewModel_().apply {
                // The time-based id makes the spacer a new model on every build.
                id("1${System.currentTimeMillis()}")
                viewHeight(15.getDp())
                addTo(this@ChatHistoryController)
            }
        }


    }

    /**
     * 配置数据
     */
    fun setData(list: List<ChatHistoryBean?>? = null) {
        // Null or empty input keeps the current list and requests no rebuild, so this method
        // cannot clear the chat.
        if (list.isNullOrEmpty()) return
        // A copy of the caller's list; addData and getData work on this copy.
        this.list = ArrayList(list)
        requestModelBuild()
    }

    fun getData(): ArrayList<ChatHistoryBean?> {
        // The live list is returned, not a copy, so changes made through it appear at the next
        // build.
        return list
    }

    /**
     * 增加数据 add2Previous 是否加入到之前
     */
    fun addData(list: List<ChatHistoryBean?>? = null, add2Previous: Boolean = true) {
        if (list.isNullOrEmpty()) return
        if (add2Previous) {
            // Older history is inserted at the front, which shifts every existing index and, with
            // it, where the timestamps fall.
            this.list.addAll(0, list)
        } else {
            this.list.addAll(list)
        }
        requestModelBuild()
    }

    fun setBlock(block: ((type: Int, Any?) -> Unit)? = null) {
        myBlock = block
    }

    /**
     * No rebuild is requested; the new flag takes effect at the next build.
     */
    fun setNeedMosaic(b: Boolean = true) {
        needMosaic = b
    }
}
