/*
 * Builds the chat conversation screen as an Epoxy list, made up of a top entry, one row per
 * conversation and, for IS_USER_NOT_INCLUDE_ADMIN, a recommended-master title followed by master
 * rows. setData stores the list and seeds checkBoxStatusMap. It then, through a debounced
 * intervalExe, rebuilds and, when MyConstants.REFRESHONLINESTATUS is set, subscribes to and
 * fetches presence, writing results into MyConstants.MY_ONLINE_MAP that rows read as extBean.
 * checkBoxStatusMap is shared by batch-deletion mode, each row's checkbox listener, setData and
 * deleteItem. Row and top-entry events go to block, and recommendation clicks go to
 * recommendBlock.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMPresence
import com.lorraro.providence.MyConstants
import com.lorraro.providence.entity.ChatRecommendMasterBean
import com.lorraro.providence.entity.MasterListBean
import com.lorraro.providence.entity.OnLineStatusBean
import com.lorraro.providence.epoxy.view.message.ConversationItemView_
import com.lorraro.providence.epoxy.view.message.ConversationTopItemView_
import com.lorraro.providence.epoxy.view.message.RecommendMasterItemView_
import com.lorraro.providence.epoxy.view.message.RecommendMasterTitle_
import com.lorraro.providence.ext.IS_USER_NOT_INCLUDE_ADMIN
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.util.ClickIntervalUtil
import java.util.concurrent.ConcurrentHashMap

class ConversationController : AsyncEpoxyController() {

    /**
     * Receives (type, conversation, position) from rows. Both callers check isInitialized first,
     * so events before setMyBlock are dropped.
     */
    lateinit var block: (Int, EMConversation?, Int) -> Unit
    fun setMyBlock(block: (Int, EMConversation?, Int) -> Unit) {
        this.block = block
    }

    /**
     * Stays null until setRecommendMasterClickListener is called, so master clicks before then
     * only set PAY_CHANNEL.
     */
    private var recommendBlock: ((MasterListBean.ListBean) -> Unit)? = null
    fun setRecommendMasterClickListener(block: (MasterListBean.ListBean) -> Unit) {
        this.recommendBlock = block
    }

    /**
     * 批量删除模式
     */
    var isBatchDeletionMode = false
        set(value) {
            // Toggling the mode either way unchecks every conversation currently held, and drops
            // map entries for any other ids.
            field = value

            checkBoxStatusMap.clear()
            conversationList?.apply {
                forEach {
                    checkBoxStatusMap[it.conversationId()] = Pair(it, false)
                }
            }
        }
    /**
     * Maps conversationId to (conversation, checked). Rows read it at build time and write it from
     * their checkbox listener.
     */
    val checkBoxStatusMap: MutableMap<String, Pair<EMConversation, Boolean>> = ConcurrentHashMap()


    /**
     * Debounces the rebuild work in setData and setDataRefresh. The interval is set once, on first
     * use.
     */
    val clickIntervalUtil by lazy {
        ClickIntervalUtil().apply {
            setIntervalTime(10)
        }
    }
    private var conversationList: MutableList<EMConversation>? = arrayListOf()
    private var adminBean: EMConversation? = null
    private var recommendMasterList: ArrayList<MasterListBean.ListBean>? = null
    private var rBean: ChatRecommendMasterBean? = null

    var messageViewModel: MessageViewModel? = null
    override fun buildModels() {
        // The fixed id keeps this model stable across builds. Its unread count comes from
        // adminBean, which only changes via refreshHeadAndMessage.
        ConversationTopItemView_()
            .id("conversationTopItemView")
            .myBlock {
                if (this::block.isInitialized) {
                    // The top entry has no conversation, so it reports null and position -1.
                    block.invoke(it, null, -1)
                }
            }
            .unReadMsgNum(adminBean?.unreadMsgCount)
            .addTo(this)
        conversationList?.forEachIndexed { index, conversation ->
            conversation?.apply {
                ConversationItemView_()
                    // Position 0 is the customer-service entry: the customer-service conversation,
                    // listed first for a user or master. The other rows sit after the top entries,
                    // so a row's position is its index + 1, as navigationBarDoubleClick counts.
                    .indexBean(if (conversationId() == MyConstants.ADMIN) 0 else index + 1)
                    .id(conversationId())
                    .messageViewModel(messageViewModel)
                    .bean(this)
                    .extBean(MyConstants.MY_ONLINE_MAP[conversationId()])
                    .myBlock { type, any, pos ->
                        if (this@ConversationController::block.isInitialized) {
                            block.invoke(type, any, pos)
                        }
                    }
                    .batchDeletionMode(isBatchDeletionMode)
                    .apply {
                        // An id missing from the map renders unchecked.
                        val it = checkBoxStatusMap[conversation.conversationId()]
                        if (it == null) {
                            checked(false)
                        } else {
                            checked(it.second)
                        }
                    }
                    .checkedBoxListener { checkedValue, emConversation ->
                        checkBoxStatusMap[emConversation.conversationId()] = Pair(emConversation, checkedValue)
                    }
                    .addTo(this@ConversationController)
            }
        }

        //添加推荐大师信息
        if (recommendMasterList != null && (recommendMasterList?.size != 0)) {
            // The whole recommendation section is skipped when the list is null or empty.
            try {
                if (IS_USER_NOT_INCLUDE_ADMIN) {
                    // A time-based id gives the title a new model id on every build.
                    RecommendMasterTitle_()
                        .id(System.currentTimeMillis().toString())
                        .chatListSize(conversationList?.size)
                        .msgText(rBean?.title.toString())
                        .addTo(this)
                    recommendMasterList?.forEachIndexed { index, bean ->
                        RecommendMasterItemView_()
                            .id("${index}bean")
                            .itemBean(bean)
                            .click { clickedBean ->
                                MyConstants.PAY_CHANNEL = "app-message-master"
                                // PAY_CHANNEL is set before the listener runs, so the listener
                                // already sees it.
                                this@ConversationController.recommendBlock?.invoke(clickedBean)
                            }
                            .addTo(this)
                    }
                }
            }catch (e: Exception){}
        }

    }

    /**
     * Only the conversation list is emptied. Checkbox entries, recommendations and adminBean are
     * kept.
     */
    fun clear() {

        this.conversationList = ArrayList()
        requestModelBuild()
    }

    /**
     * Cuts the list into consecutive groups of at most groupSize, which must be positive. For
     * example, 250 items with groupSize 100 give numGroups = (250 + 99) / 100 = 3, namely [0,100),
     * [100,200) and [200,250). Each group is a subList view of messagesList.
     */
    fun splitList(messagesList: List<EMConversation>, groupSize: Int): List<List<EMConversation>> {
        val totalSize = messagesList.size
        // 计算分组数量
        val numGroups = (totalSize + groupSize - 1) / groupSize

        val result = ArrayList<List<EMConversation>>(numGroups)
        for (i in 0 until numGroups) {
            val start = i * groupSize
            val end = minOf(start + groupSize, totalSize)
            val group = messagesList.subList(start, end)
            result.add(group)
        }
        return result
    }


    /**
     * The list is kept by reference. Checked states of ids already in the map survive, new ids
     * start unchecked, and entries for removed ids stay.
     */
    fun setData(conversationList: MutableList<EMConversation>?) {

        this.conversationList = conversationList
        conversationList?.forEach {
            if (!checkBoxStatusMap.containsKey(it.conversationId())) {
                checkBoxStatusMap[it.conversationId()] = Pair(it, false)
            }
        }

        //进行防抖
        clickIntervalUtil.intervalExe {
            synchronized("111111111111111") {

                requestModelBuild()
            }

            //订阅在线状态变更
            if (MyConstants.REFRESHONLINESTATUS) {
                // Clearing the flag means only the first debounced run after it is set subscribes
                // and fetches presence.
                MyConstants.REFRESHONLINESTATUS = false
                val list = ArrayList<String>()
                conversationList?.apply {
                    //将数据分批处理,最多一次订阅一百个ID
                    splitList(this, 100).let {
                        it.forEach {
                            val subscribeList = it.map { it.conversationId() }
                            // The expiry argument is 1*24*60*60 = 86400.
                            EMClient.getInstance().presenceManager().subscribePresences(subscribeList, 1 * 24 * 60 * 60, object : EMValueCallBack<List<EMPresence>> {
                                override fun onSuccess(value: List<EMPresence>?) {
                                }

                                override fun onError(error: Int, errorMsg: String) {
                                }

                            })
                        }
                    }
                }
                conversationList?.forEach {
                    list.add(it.conversationId())
                }


                // Unlike the subscriptions, the status fetch sends every id in one call.
                EMClient.getInstance().presenceManager().fetchPresenceStatus(list, object : EMValueCallBack<List<EMPresence>> {
                    override fun onSuccess(value: List<EMPresence>?) {
                        value?.forEach { presence ->
                            // Online if any of the presence statuses equals 1
                            var b = false
                            presence?.statusList?.forEach {
                                if (it?.value == 1) {
                                    b = true
                                }
                            }

                            val bean = OnLineStatusBean()
                            bean.uid = presence?.publisher
                            bean.onLineStatus = b
                            // A presence without a publisher is stored under the empty key.
                            MyConstants.MY_ONLINE_MAP[bean.uid ?: ""] = bean
                        }
                        // Rebuilds so rows pick up the new MY_ONLINE_MAP entries through extBean.
                        requestModelBuild()
                    }

                    override fun onError(error: Int, errorMsg: String) {

                    }

                })


            }
        }
    }

    /**
     * Stores one presence result in MY_ONLINE_MAP and rebuilds after the debounce. A null ob or
     * uid is stored under the empty key.
     */
    fun setDataRefresh(ob: OnLineStatusBean?) {
        //进行防抖
        conversationList = conversationList
        clickIntervalUtil.intervalExe {
            (MyConstants.MY_ONLINE_MAP as MutableMap<String, OnLineStatusBean?>).put(ob?.uid ?: "", ob)


            synchronized("111111111111111") {
                requestModelBuild()
            }

        }

    }


    public var refreshOnLineStatus = true

    /**
     * Returns the held list itself, not a copy.
     */
    fun getData(): List<EMConversation>? {
        return conversationList
    }

    /**
     * Removes the item from a copy of the list, so a list passed to setData is not changed.
     * Removal matches by equals, and the item's checkbox entry is dropped too.
     */
    fun deleteItem(item: EMConversation?) {
        if (conversationList == null) {
            return
        }
        item ?: return

        conversationList = conversationList?.toMutableList()?.apply { remove(item) }

        checkBoxStatusMap.remove(item.conversationId())
        requestModelBuild()
    }

    /**
     * A null or empty list is ignored, so earlier recommendations and rBean stay shown.
     */
    fun setRecommendMaster(rBean: ChatRecommendMasterBean?, list: ArrayList<MasterListBean.ListBean>?) {
        if (list == null || list.size == 0) {
            return
        }
        this.recommendMasterList = list
        this.rBean = rBean
        requestModelBuild()
    }

    /**
     * Does not rebuild. The new unread count appears on the next build.
     */
    fun refreshHeadAndMessage(b: EMConversation?) {
        adminBean = b
    }

}
