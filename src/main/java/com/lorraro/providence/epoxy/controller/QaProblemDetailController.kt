/*
 * Builds the Epoxy models for a question detail screen: a header model for the held TieDetailBean,
 * then one TieItem_ per reply, then an empty-data placeholder when there are no replies. setData
 * stores the bean and requests an asynchronous rebuild, and buildModels renders only from that
 * field. Every reply item forwards its (type, data) events to the callback installed by
 * setOnClick.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.epoxy.view.EmptyDataViewCanChangeHeight_
import com.lorraro.providence.epoxy.view.qa.TieDetailTopView_
import com.lorraro.providence.epoxy.view.qa.TieItem_

const val ACCEPT_ANSWER = 0
const val REPLY_FLOOR = 1 //回复楼层
const val MASTER = 2  //查看名师
const val REPLY_FLOOR2 = 3 //回复楼主
const val PLAY_VOICE = 4 //播放语音

class QaProblemDetailController : AsyncEpoxyController() {
    private var click: ((Int, Any) -> Unit)? = null
    var tieBean: TieDetailBean? = null
    var currentPlayUrl: String = ""

    override fun buildModels() {
        tieBean?.let { bean ->
            TieDetailTopView_()
                .id("tieDetailTopView")
                .data(bean)
                .addTo(this)
            bean.replyList?.let {
                for (i in it.indices) {
                    // Reply ids are list indices, so an item keeps its id only while the reply
                    // order is unchanged.
                    TieItem_().id(i)
                        .replyBean(it[i])
                        .block { type, data ->
                            click?.invoke(type, data)
                        }
                        .currentPlayUrl(currentPlayUrl)
                        //是提问者
                        .showAccept(bean.isSelf == "1")
                        .canReply(bean.isReply == "1")
                        .addTo(this)
                }
            }
        }

        // The placeholder follows the header when replyNum is "0" or replyList is null or empty. A
        // null bean yields only the placeholder.
        if (tieBean == null || tieBean?.replyNum == "0" || tieBean?.replyList == null || tieBean?.replyList?.size == 0) {
            // The current time in milliseconds serves as the id, so each build gives this model a
            // new id.
            EmptyDataViewCanChangeHeight_()
                .id(System.currentTimeMillis())
                .addTo(this)
        }
    }

    fun setData(tieBean: TieDetailBean) {
        this.tieBean = tieBean
        requestModelBuild()
    }

    /**
     * Items read click only when an event fires, not at build time, so a callback set after a
     * build still takes effect.
     */
    fun setOnClick(block: (((Int, Any) -> Unit)?)? = null) {
        this.click = block
    }
}
