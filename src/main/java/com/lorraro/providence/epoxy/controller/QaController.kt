/*
 * Builds the Q&A page: a top category view, an ask entry, a tab bar, and then the rows for the
 * selected tab. Tab 0 shows tieList, tab 1 shows masterList and tab 2 shows adoptList. Nothing is
 * built until setData supplies a bean. Every click goes through one (Int, Any) callback, and the
 * code constants below tell the receiver which view sent the payload. Picking a tab stores index
 * and triggers a rebuild, so the rows below the tab bar are swapped.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.MyConstants
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.epoxy.view.qa.QaAskTvView_
import com.lorraro.providence.epoxy.view.qa.QaHotMasterItem_
import com.lorraro.providence.epoxy.view.qa.QaProblemItem_
import com.lorraro.providence.epoxy.view.qa.QaTabLayout_
import com.lorraro.providence.epoxy.view.qa.QaTopViewModel_

/**
 * These codes are the first argument of the click callback. The receiver uses them to decide how
 * to treat the Any payload, for example 3 for a master row.
 */
const val DP_CLICK = 0
const val PROBLEM_ITEM_CLICK = 1
const val GO_ASK_PAGE = 2
const val MASTER_CLICK = 3

class QaController : AsyncEpoxyController() {

    /**
     * Selected tab. Values other than 0, 1 and 2 show only the three header views.
     */
    var index: Int = 0
    private var qaBean: QaDetailBean? = null
    private var block: ((Int, Any) -> Unit)? = null
    override fun buildModels() {
        qaBean?.let { bean ->
            QaTopViewModel_()
                .id("qaTopView")
                .data(bean.category)
                .onClickListener { dpBean ->
                    block?.invoke(DP_CLICK, dpBean)

                }
                .addTo(this)
            QaAskTvView_()
                .id("qaAskTvView11")
                .block { _, any ->
                    block?.invoke(GO_ASK_PAGE, any)
                }
                .addTo(this)

            QaTabLayout_()
                .id("qaTabLayout11")
                .block { index ->
                    this@QaController.index = index
                    // Without this rebuild the stored index would change, but the rows of the
                    // previous tab would stay on screen.
                    this@QaController.requestModelBuild()
                }
                .index(index)
                .addTo(this)
            // Only one branch runs per build. Tabs 0 and 2 both use position ids for
            // QaProblemItem_ rows, but they never appear together.
            when (index) {
                0 -> {
                    // Null entries are skipped but still use up a position, so ids can have gaps,
                    // for example 0 and 2.
                    bean.tieList?.forEachIndexed { i, tieBean ->
                        if (tieBean != null) {
                            QaProblemItem_()
                                .id(i)
                                .tieBean(tieBean)
                                .onClick { tieBean1 ->
                                    block?.invoke(PROBLEM_ITEM_CLICK, tieBean1)
                                }
                                .addTo(this)
                        }
                    }
                }
                1 -> {
                    bean.masterList?.forEachIndexed { i, tieBean ->
                        if (tieBean != null) {
                            QaHotMasterItem_()
                                .id(i)
                                .bean(tieBean)
                                .onClick { tieBean1 ->
                                    MyConstants.PAY_CHANNEL = "app-bbs-masterrank"
                                    // MyConstants.PAY_CHANNEL is set before the callback runs, so
                                    // code reached from it sees that channel value.
                                    block?.invoke(MASTER_CLICK, tieBean1)
                                }
                                .addTo(this)
                        }

                    }
                }
                2 -> {
                    bean.adoptList?.forEachIndexed { i, tieBean ->
                        if (tieBean != null) {
                            QaProblemItem_()
                                .id(i)
                                .tieBean(tieBean)
                                .onClick { tieBean1 ->
                                    block?.invoke(PROBLEM_ITEM_CLICK, tieBean1)
                                }
                                .addTo(this)
                        }
                    }
                }
                else -> {}
            }

        }


    }


    /**
     * Passing null makes buildModels produce no rows at all.
     */
    fun setData(bean: QaDetailBean? = null) {
        qaBean = bean
        requestModelBuild()
    }

    fun setClick(block: ((Int, Any) -> Unit)? = null) {
        this.block = block
    }


}
