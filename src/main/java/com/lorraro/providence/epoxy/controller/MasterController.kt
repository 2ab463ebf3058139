/*
 * Builds a master's detail page with Epoxy: a header, a tab bar, the section for the selected tab,
 * then reviews and a closing spacer. setData stores the MasterInfoBean and the selected DPID and
 * starts a rebuild. Clicks inside the models change local state such as currentTag, listOpenAll or
 * dpid and call requestModelBuild again, so the page redraws from that state. Outward events go
 * through the optional block as an integer code matching the constants below plus a payload, and
 * with no block set, clicks still update the local state. Tab 0 shows products, tab 1 an
 * introduction and events, tab 2 master talks and tab 3 courses.
 */
package com.lorraro.providence.epoxy.controller

import android.graphics.Color
import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.epoxy.view.eclass.onLineCourseView
import com.lorraro.providence.epoxy.view.master.masterEvaluateItemView
import com.lorraro.providence.epoxy.view.master.masterEvaluateTitleView
import com.lorraro.providence.epoxy.view.master.masterEventTitle
import com.lorraro.providence.epoxy.view.master.masterEventView
import com.lorraro.providence.epoxy.view.master.masterIntroduceBottomView
import com.lorraro.providence.epoxy.view.master.masterIntroduceView
import com.lorraro.providence.epoxy.view.master.masterProductLoadView
import com.lorraro.providence.epoxy.view.master.masterProductView
import com.lorraro.providence.epoxy.view.master.masterSayView
import com.lorraro.providence.epoxy.view.master.masterTabLayoutView
import com.lorraro.providence.epoxy.view.master.masterTimeOverItemView
import com.lorraro.providence.epoxy.view.master.masterTopView
import com.lorraro.providence.epoxy.view.spaceView
import com.lorraro.providence.ext.dp
import kotlin.math.min

/**
 * Codes used as the first argument of block; buildModels passes the same numbers as literals.
 */
const val TAB_LAYOUT_CLICK = 0
const val DPID_CLICK = 1
const val MORE_EVALUATE = 2
const val MASTER_SAY = 3
const val ALL_MASTER_SAY = 4
const val MASTER_CLASS_ITEM = 5
const val ALL_MASTER_CLASS_ITEM = 6
const val HIDE_COMMENT = 7

class MasterController : AsyncEpoxyController() {

    /**
     * Optional, so every call site uses a safe call and clicks still work when no listener is set.
     */
    private var block: ((Int, Any) -> Unit)? = null
    fun click(block: ((Int, Any) -> Unit)? = null) {
        this.block = block
    }

    private var masterInfo: MasterInfoBean? = null
    /**
     * An omitted dpid resets the selected product to the empty string.
     */
    fun setData(bean: MasterInfoBean, dpid: String = "") {
        this.masterInfo = bean
        this.dpid = dpid
        requestModelBuild()
    }

    /**
     * Selected tab index read by buildModels; assigning it from outside takes effect only on the
     * next rebuild.
     */
    var currentTag = 0

    /**
     * Number of products shown while the list is collapsed; setting listOpenAll to true lifts the
     * limit.
     */
    private val productMaxNum = 5
    private var listOpenAll = false
    private var dpid = ""

    override fun buildModels() {
        //topview
        masterTopView {
            id("master_top_view")
            data(masterInfo)
        }

        masterTabLayoutView {
            id("masterTabLayoutView")
            // The listener reports the tab index p as code 0 before currentTag is updated, and the
            // rebuild then switches the section below.
            onClickListener { p ->
                block?.invoke(0, p)
                currentTag = p
                requestModelBuild()
            }
            resetStatus(currentTag)
            // A tab button is hidden only when its list is present and empty; a null list gives
            // false and keeps the button.
            hideMasterButton(masterInfo?.masterTalk?.isEmpty() ?: false)
            hideClassButton(masterInfo?.masterCourse?.isEmpty() ?: false)
        }

        when (currentTag) {
            0 -> {
                masterTimeOverItemView {
                    id("masterTimeOverItemView")
                }
                // products, limited to productMaxNum unless expanded
                masterInfo?.products?.let { list ->
                    val size = if (listOpenAll) list.size else min(list.size, productMaxNum)
                    // Example: with 8 products and listOpenAll false, size is min(8, 5) = 5 and
                    // indexes 0 to 4 are built; with listOpenAll true, all 8 are built.
                    for (index in 0 until size) {
                        val bean = list[index]
                        bean?.let {
                            masterProductView {
                                // Ids come from the position, so they stay the same while the list
                                // is expanded or collapsed.
                                id("masterProductView$index")
                                product(bean)
                                dpid(dpid)
                                // Stores the tapped product's DPID, or an empty string when it is
                                // null, reports it as code 1, and rebuilds so every product view
                                // receives the new dpid.
                                onClick { _, p ->
                                    dpid = p.DPID ?: ""
                                    block?.invoke(1, dpid)
                                    requestModelBuild()
                                }
                                currentItemPosition(index)
                            }
                        }
                    }
                }

                spaceView {
                    id("space-view-2")
                    color(Color.WHITE)
                    viewHeight(13.dp)
                }

                masterInfo?.products?.size?.let { size ->
                    if (size > productMaxNum) {
                        masterProductLoadView {
                            id("masterProductLoadView")
                            onClickListener {
                                // Reports code 0 with the current tab, then flips the expanded
                                // state and rebuilds.
                                block?.invoke(0, currentTag)
                                listOpenAll = !listOpenAll
                                requestModelBuild()
                            }
                            listOpenAll(listOpenAll)
                        }
                        spaceView {
                            id("space-view-4")
                            color(Color.WHITE)
                            viewHeight(18.dp)
                        }
                    }
                }
            }
            1 -> {
                masterIntroduceView {
                    id("masterIntroduceView")
                    resume(masterInfo?.summary)
                    idImg(masterInfo?.IDphotos)
                }
                masterInfo?.eventlist?.let { list ->
                    if (list.isNotEmpty()) {
                        masterEventTitle {
                            id("masterEventTitle")
                        }
                        list.forEachIndexed { index, bean ->
                            bean?.let {
                                masterEventView {
                                    id("masterEventView$index")
                                    // Shows only the text before the first hyphen: an occursTime
                                    // of "a-b" becomes "a", one without a hyphen is shown whole,
                                    // and a null stays null.
                                    time(bean.occursTime?.split("-")?.get(0))
                                    content(bean.content)
                                    // No divider is drawn after the last event.
                                    showLine(index != list.size - 1)
                                }
                            }
                        }
                    }
                }
                masterIntroduceBottomView {
                    id("masterIntroduceBottomView")
                }
            }
            2 -> {
                // Nothing is built for this tab, not even the load row, when masterTalk is null or
                // empty.
                masterInfo?.masterTalk?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEachIndexed { index, bean ->
                            masterSayView {
                                id("masterSayView$index")
                                showLine(index != list.size - 1)
                                bean(bean)
                                showTag(false)
                                onClick {
                                    // Code 3 carries the clicked item; the load row below sends
                                    // code 4 with an empty string.
                                    block?.invoke(3, it)
                                }
                                needReset(true)
                            }
                        }

                        spaceView {
                            id("spaceView205")
                            color(Color.WHITE)
                            viewHeight(20.5.dp)
                        }

                        masterProductLoadView {
                            id("mastersayload")
                            styleNormall(true)
                            onClickListener {
                                block?.invoke(4, "")
                            }
                        }
                        spaceView {
                            id("space-view-16")
                            color(Color.WHITE)
                            viewHeight(16.dp)
                        }
                    }
                }
            }
            3 -> {
                // Unlike tab 2, the spacers and load row after the course list are built even when
                // masterCourse is null or empty.
                masterInfo?.masterCourse?.forEachIndexed { index, bean ->
                    bean?.let {
                        onLineCourseView {
                            // Course models are keyed by their plain index.
                            id(index)
                            bean(bean)
                            mineClassFrom(false)
                            block {
                                // Code 5 carries the course item passed by the view; code 6 below
                                // asks for the full list.
                                block?.invoke(5, it)
                            }
                            whiteBg(true)
                        }
                    }
                }

                spaceView {
                    id("classSpaceView205")
                    color(Color.WHITE)
                    viewHeight(20.5.dp)
                }

                masterProductLoadView {
                    id("classMastersayload")
                    styleNormall(true)
                    onClickListener {
                        block?.invoke(6, "")
                    }
                }
                spaceView {
                    id("classspace-view-16")
                    color(Color.WHITE)
                    viewHeight(16.dp)
                }
            }
        }

        // Reviews follow only the product and introduction tabs.
        if (currentTag != 2 && currentTag != 3) {
            masterInfo?.reviews?.let { list ->
                if (list.isNotEmpty()) {
                    //评论
                    masterEvaluateTitleView {
                        id("masterEvaluateTitleView")
                        blockClick {
                            block?.invoke(2, "")
                        }
                    }
                    list.forEach {
                        it?.let {
                            masterEvaluateItemView {
                                // Each review model is keyed by its DRID.
                                id(it.DRID)
                                bean(it)
                                // The !! depends on masterInfo still being non-null when this
                                // runs, as it was when reviews were read above.
                                masterId(masterInfo!!.UID)
                                // Code 7 hands the chosen review back to the listener.
                                hindEvaluationBlock { reviewsBean ->
                                    block?.invoke(7, reviewsBean)
                                }
                            }
                        }
                    }
                }
            }
        }

        spaceView {
            id("space-view-3")
            color(Color.WHITE)
            viewHeight(10.dp)
        }
    }

}
