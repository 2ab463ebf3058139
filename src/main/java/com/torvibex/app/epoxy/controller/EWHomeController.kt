/*
 * Builds the home screen's Epoxy rows from two data sets that are supplied separately: a home data
 * bean and a list of menu groups. Each setter stores its value and calls requestModelBuild, so
 * buildModels reads the latest data. Rows come out in a fixed order: top view, menu groups, a
 * master header with master rows, a review header with review rows, and a bottom view. Clicks go
 * to the one registered listener; if none is set, the clicks are ignored.
 */
package com.torvibex.app.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.torvibex.app.entity.EWBannerBean
import com.torvibex.app.entity.EWHomeDataBean
import com.torvibex.app.entity.EWHomeMenuBean
import com.torvibex.app.entity.EWHomeMenuListBean
import com.torvibex.app.entity.EWMasterItemBean
import com.torvibex.app.entity.EWMasterMenuBean
import com.torvibex.app.entity.EWReviewItemBean
import com.torvibex.app.epoxy.view.home.EWHomeBottomView_
import com.torvibex.app.epoxy.view.home.EWHomeEvaluateView_
import com.torvibex.app.epoxy.view.home.EWHomeMenuListView_
import com.torvibex.app.epoxy.view.home.EWHomeMenuView_
import com.torvibex.app.epoxy.view.home.EWHomeTopView_
import com.torvibex.app.epoxy.view.home.EWMasterMenuView_

class EWHomeController: AsyncEpoxyController() {

    /**
     * Null until setEWHomeDetails runs. The top view is still added with a null bean, and the
     * master and review sections then show only their headers.
     */
    private var mEWHomeData: EWHomeDataBean? = null

    private var menuList: List<EWHomeMenuListBean>? = null

    private var listener: OnEWHomeViewClickListener? = null

    interface OnEWHomeViewClickListener {
        fun topViewIndexItemClick(index: Int)
        fun bannerItemClick(bean: EWBannerBean)
        fun menuItemClick(bean: EWHomeMenuBean)
        fun goMasterList()
        fun goMasterDetails(bean: EWMasterItemBean)
        fun goMasterEvaluate(bean: EWReviewItemBean)
    }

    fun setOnEWHomeViewClickListener(listener: OnEWHomeViewClickListener) {
        this.listener = listener
    }

    /**
     * The two setters can be called in either order, and each one rebuilds the whole list.
     */
    fun setEWHomeDetails(bean: EWHomeDataBean) {
        mEWHomeData = bean
        requestModelBuild()
    }

    fun setMenuList(list: List<EWHomeMenuListBean>) {
        menuList = list
        requestModelBuild()
    }

    /**
     * The order of these calls is the order of the rows on screen.
     */
    override fun buildModels() {
        addEWHomeTopView()
        addHomeMenuList()
        addRecommondMasterList()
        addLatestEvaluateList()
        addBottomView()
    }

    private fun addEWHomeTopView() {
        EWHomeTopView_()
            .id("ewHomeTopView")
            .bean(mEWHomeData)
            .block { index ->
                listener?.topViewIndexItemClick(index)
            }
            .blockBanner { bean ->
                listener?.bannerItemClick(bean)
            }
            .addTo(this)
    }

    private fun addHomeMenuList() {
        // An index suffix keeps ids unique, for example ewHomeMenuListView0 and
        // ewHomeMenuListView1. A null list adds no rows.
        menuList?.forEachIndexed { index, listBean ->
            EWHomeMenuListView_()
                .id("ewHomeMenuListView${index}")
                .bean(listBean)
                .blockMenu { bean ->
                    listener?.menuItemClick(bean)
                }
                .addTo(this)
        }
    }

    private fun addRecommondMasterList() {
        // The two headers use different fixed ids (ewHomeMenuView1 and ewHomeMenuView2) so that
        // Epoxy never sees a duplicate id.
        EWHomeMenuView_()
            .id("ewHomeMenuView1")
            .bean(EWMasterMenuBean(0, "\u63a8\u8350\u4e13\u5bb6", 0, ""))
            .block { item ->
                listener?.goMasterList()
            }
            .addTo(this)

        mEWHomeData?.master?.list?.forEachIndexed { index, bean ->
            EWMasterMenuView_()
                .id("ewMasterView${index}")
                .bean(bean)
                .block { item ->
                    listener?.goMasterDetails(item)
                }
                .addTo(this)
        }
    }

    private fun addLatestEvaluateList() {
        // This header sets no block, unlike the master header, so it has no click handler.
        EWHomeMenuView_()
            .id("ewHomeMenuView2")
            .bean(EWMasterMenuBean(1, "\u6700\u65b0\u8bc4\u4ef7", 0, ""))
            .addTo(this)

        // The lambda's bean shadows the loop's bean and is the item the view hands back.
        mEWHomeData?.reviews?.list?.forEachIndexed { index, bean ->
            EWHomeEvaluateView_()
                .id("ewHomeEvaluate${index}")
                .bean(bean)
                .block { bean ->
                    listener?.goMasterEvaluate(bean)
                }
                .addTo(this)
        }
    }

    private fun addBottomView() {
        // Takes no data, so the row appears even before any data arrives.
        EWHomeBottomView_()
            .id("ewHomeBottomView")
            .addTo(this)
    }

}
