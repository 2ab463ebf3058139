/*
 * Builds one row for each directory entry of an OnLineVideoBean. A row is shown as paid when the
 * bean's status is "200", and is styled as a selectable video compared against videoUrl. setData
 * stores the bean and requests a build. setCurrentVideoUrl only stores the URL, so the rows pick
 * it up at the next build. Clicks reach the listener from setOnClassClickListener with the whole
 * bean, the clicked entry and its index.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.epoxy.view.eclass.onLineMp3ItemView

class OnLineMp3Controller : AsyncEpoxyController() {

    var videoUrl: String = ""

    var block: ((eClass: OnLineVideoBean, bean: OnLineVideoBean.DirectoryBean, index: Int) -> Unit)? =
        null

    lateinit var bean: OnLineVideoBean

    override fun buildModels() {
        // Building waits until setData assigns bean, because reading an unassigned lateinit
        // property throws.
        if (::bean.isInitialized) {
            bean.directory?.forEachIndexed { index, p ->
                onLineMp3ItemView {
                    // Ids come from positions, so rebuilds match rows by index, not by entry.
                    id("onLineMp3ItemView$index")
                    paySuccess(bean.status == "200")
                    bean(p)
                    selectVideoStyle(true)
                    videoUrl(videoUrl)
                    block { uBean ->
                        // Clicking the item that is already playing does nothing
                        if (uBean?.AVUrl == videoUrl) return@block
                        block?.invoke(bean, uBean, index)
                    }
                }
            }
        }
    }

    fun setCurrentVideoUrl(url: String) {
        this.videoUrl = url
    }

    fun setData(bean: OnLineVideoBean) {
        this.bean = bean
        requestModelBuild()
    }

    fun setOnClassClickListener(block: ((eClass: OnLineVideoBean, bean: OnLineVideoBean.DirectoryBean, index: Int) -> Unit)? = null) {
        this.block = block
    }
}
