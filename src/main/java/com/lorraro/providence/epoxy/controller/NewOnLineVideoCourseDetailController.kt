/*
 * Builds the Epoxy models for one OnLineVideoBean's course detail page, picking models from three
 * flags and the selected tab. setData stores the bean and starts a build, and no models are built
 * before it. Unless newVersionUI is set, a header (when topShow) and a tab bar come first, and
 * tapping a tab stores its index in currentTag and rebuilds. Tab 0 shows the intro, the images and
 * a spacer, and tab 1 shows one row per directory entry, with row taps passed to block.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.eclass.ClassTabLayoutViewModel_
import com.lorraro.providence.epoxy.view.eclass.ImagesItemView_
import com.lorraro.providence.epoxy.view.eclass.IntroClassItemView_
import com.lorraro.providence.epoxy.view.eclass.OnLineVideoDetailTopView_
import com.lorraro.providence.epoxy.view.eclass.OnLineVideoItemView_
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl

class NewOnLineVideoCourseDetailController : AsyncEpoxyController() {

    /**
     * Gets the whole bean, the tapped directory entry and that entry's position in bean.directory;
     * while null, row taps are dropped.
     */
    var block: ((bean: OnLineVideoBean, data: OnLineVideoBean.DirectoryBean, pos: Int) -> Unit)? = null

    /**
     * Compared with each entry's aVUrl to find the playing row; setting it does not rebuild, so a
     * change shows only after the next requestModelBuild.
     */
    var videoUrl = ""

    lateinit var bean: OnLineVideoBean

    var topShow = true
    var newVersionUI = false

    private lateinit var masterBlock: (OnLineVideoBean) -> Unit

    /**
     * 0 picks the intro tab and 1 the directory tab; any other value leaves only the header and
     * tab bar.
     */
    var currentTag = 0

    override fun buildModels() {
        // Guards the lateinit bean, since reading it in a build requested before setData would
        // throw.
        if (!this::bean.isInitialized) return
        if (!newVersionUI) {
            if (topShow) {
                OnLineVideoDetailTopView_()
                    .id("onLineVideoDetailTopView")
                    .bean(bean)
                    .myBlock {
                        // A header tap before setOnMasterLayoutClickListener is ignored rather
                        // than hitting the uninitialized lateinit.
                        if (this::masterBlock.isInitialized) masterBlock(it)
                    }
                    .addTo(this)
            }
            ClassTabLayoutViewModel_()
                .id("classTabLayoutView")
                .name1("简介")
                .name2("讲单")
                .name3("评论")
                .goneViewwithIndex(2)
                .onClickListener {
                    currentTag = it
                    requestModelBuild()
                }
                .resetStatus(currentTag)
                .addTo(this)
        }
        if (currentTag == 0) {
            IntroClassItemView_()
                .id("introClassItemView")
                .bean(bean)
                .addTo(this)
            bean.imagesUrl?.forEachIndexed { index, s ->
                ImagesItemView_()
                    .id("img$index")
                    .imageUrl(s?.let { fullImageUrl(it) } ?: "")
                    .addTo(this)
            }
            SpaceViewModel_()
                .id("${System.currentTimeMillis()}onLineSpaceView")
                .viewHeight(10.dp)
                .addTo(this)
        } else if (currentTag == 1) {
            bean.directory?.forEachIndexed { i, it ->
                OnLineVideoItemView_()
                    .id("onLineVideoItemView$i")
                    .paySuccess(bean.status == "200")
                    .bean(it)
                    .block { data ->
                        // Clicking the video that is already playing does nothing
                        if (data.type != "3") {
                            if (data.aVUrl == videoUrl) return@block
                        }
                        block?.invoke(bean, data, i)
                    }.apply {
                        // Without the header, rows get the selectable style and the current URL so
                        // the playing one can be told apart.
                        if (!topShow) {
                            selectVideoStyle(true)
                            videoUrl(videoUrl)
                        }
                    }
                    .addTo(this)
            }
        }

    }

    fun setData(bean: OnLineVideoBean) {
        this.bean = bean
        requestModelBuild()
    }

    fun setOnClassClickListener(block: ((bean: OnLineVideoBean, data: OnLineVideoBean.DirectoryBean, pos: Int) -> Unit)? = null) {
        this.block = block
    }

    fun setCurrentVideoUrl(url: String) {
        videoUrl = url
    }

    /**
     * Like newVersionUI(), this only sets a flag, so call it before setData for the first build to
     * use it.
     */
    fun dontTopShow() {
        topShow = false
    }

    fun setOnMasterLayoutClickListener(masterBlock: (OnLineVideoBean) -> Unit) {
        this.masterBlock = masterBlock
    }

    fun newVersionUI() {
        newVersionUI = true
    }
}
