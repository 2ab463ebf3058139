/*
 * Turns a list of reply beans into Epoxy item models, drawing each one as a manage-page item or a
 * sort-list item depending on `from`. setData stores the list and asks for a rebuild, and myBlock
 * registers the callback that every item's clicks are forwarded to. In sort mode, an expand click
 * records the reply in mMap and rebuilds so that item is drawn expanded. A delete removes the bean
 * from the list and from mMap, then reports the removed index to deleteItem. Manage mode ends the
 * list with a 15dp spacer.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.epoxy.view.spaceView
import com.lorraro.providence.epoxy.view.message.chatManageReplyItemView
import com.lorraro.providence.epoxy.view.message.chatSortReplyItemView
import com.lorraro.providence.ext.getDp

class ChatSortReplyController : EpoxyController() {

    var list:ArrayList<CheckChatBean.ReplyBean>? = null

    /**
     * Receives every item event as (event code, bean), for example CHAT_REPLY_CLICK_EXPAND.
     */
    private var myBlock: ((Int, CheckChatBean.ReplyBean) -> Unit)? = null

    var deleteItem:((Int,CheckChatBean.ReplyBean) -> Unit)?=null

    //进来来源：消息管理页面:0或者列表排序：1
    private var from: Int = FROM_SORT

    /**
     * Expanded state per reply ID, kept across rebuilds; replies without an ID all share one key.
     */
    private var mMap:HashMap<String,Boolean> = HashMap()

    /**
     *  @param from 进来来源：消息管理页面:0或者列表排序：1
     */
    fun setFrom(from: Int = FROM_SORT){
        this.from = from
    }

    override fun buildModels() {

        list?.forEachIndexed { index, replyBean ->
            when(from){
                FROM_MANAGE->{
                    replyBean?.let {reply->
                        chatManageReplyItemView {
                            id(index)
                            bean(reply)
                            block { i, replyBean ->
                                myBlock?.invoke(i,replyBean)
                            }
                        }
                    }
                }
                FROM_SORT->{
                    replyBean?.let { reply ->
                        chatSortReplyItemView {
                            id(index)
                            bean(reply)
                            block { i, replyBean ->
                                myBlock?.invoke(i,replyBean)
                                // Expansion is stored in mMap before the rebuild, so the new model
                                // reads it back through yExpansion.
                                if (i == CHAT_REPLY_CLICK_EXPAND){
                                    mMap[replyBean.ID?:""] = true
                                    requestModelBuild()
                                }

                            }
                            yExpansion(mMap[reply.ID?:""])
                            deleteItem{
                                // Matches by ID when the deleted bean has one, otherwise by object
                                // identity; gives -1 when the list is null or has no match.
                                var i = list?.indexOfFirst { item -> if (it.ID == null) item === it else it.ID == item.ID }?:-1

                                if (i!=-1){
                                    list?.removeAt(i)
                                    mMap.remove(it.ID?:"")
                                    // The caller gets the index the bean held before removal.
                                    deleteItem?.let {dItem -> dItem.invoke(i,it)  }
                                }
                            }

                        }
                    }
                }

            }

        }

        if (from == FROM_MANAGE){
            spaceView {
                id(System.currentTimeMillis())
                viewHeight(getDp(15))
            }
        }
    }

    /**
     * Keeps the caller's list itself, so deletes also remove entries from it.
     */
    fun setData(list: ArrayList<CheckChatBean.ReplyBean>){
        this.list = list
        requestModelBuild()
    }

    fun myBlock(block:((Int, CheckChatBean.ReplyBean) -> Unit)?=null){
        myBlock = block
    }


}
