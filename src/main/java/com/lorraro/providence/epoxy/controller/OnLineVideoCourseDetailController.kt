/*
 * Builds an optional header row from the whole OnLineVideoBean, followed by one row for each
 * directory entry. Rows are marked paid when status is "200". topShow starts true. dontTopShow
 * hides the header and gives rows the selected-video style against videoUrl, but it requests no
 * build, so it takes effect at the next setData. Clicks on a row whose AVUrl is not videoUrl reach
 * the listener with the bean, the entry and its index.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.epoxy.view.eclass.onLineVideoDetailTopView
import com.lorraro.providence.epoxy.view.eclass.onLineVideoItemView

class OnLineVideoCourseDetailController : AsyncEpoxyController() {

    var videoUrl: String = ""

    var block: ((eClass: OnLineVideoBean, bean: OnLineVideoBean.DirectoryBean, index: Int) -> Unit)? =
        null

    lateinit var bean: OnLineVideoBean

    var topShow = true

    override fun buildModels() {
        if (::bean.isInitialized) {
            if (topShow) {
                onLineVideoDetailTopView {
                    id("onLineVideoDetailTopView")
                    bean(bean)
                }
            }
            // A null directory leaves only the header.
            bean.directory?.forEachIndexed { index, p ->
                onLineVideoItemView {
                    id("onLineVideoItemView$index")
                    paySuccess(bean.status == "200")
                    bean(p)
                    // While the header shows, rows get neither the style nor videoUrl, yet the
                    // click check still compares against the field.
                    if (!topShow) {
                        selectVideoStyle(true)
                        videoUrl(videoUrl)
                    }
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

    fun dontTopShow() {
        this.topShow = false
    }
}
