/*
 * Builds the Epoxy model list for a detail screen from one MasterSayBean plus a list of reply
 * beans. The setters store state and call requestModelBuild, and buildViews then reads that state
 * to emit the banner, header, body, images, share row and reply rows in that fixed order. Clicks
 * go out through two caller-set lambdas: clickBlock, which gets a type code from the companion
 * constants, and onItemClickListener, which handles reply rows.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.MasterSayReplyBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.eclass.ImagesItemView_
import com.lorraro.providence.epoxy.view.eclass.MasterIDetailViewHotTv_
import com.lorraro.providence.epoxy.view.eclass.MasterIDetailViewShareAndRead_
import com.lorraro.providence.epoxy.view.eclass.MasterSayDetailReplyItem_
import com.lorraro.providence.epoxy.view.master.MasterSayBanner_
import com.lorraro.providence.epoxy.view.master.MasterSayViewHeaderModel_
import com.lorraro.providence.epoxy.view.master.MasterSayViewModel_
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp

/**
 * MasterSay详情界面控制器
 */
class MasterSayDetailController : BaseListEpoxyController() {

    //listener lambda
    private var clickBlock: ((type: Int, obj: Any) -> Unit)? = null

    //master say detail
    private var masterSayBean: MasterSayBean? = null

    //master say reply
    private var list = mutableListOf<MasterSayReplyBean>()

    // 回复Item的监听lambda
    private var onItemClickListener: ((b: MasterSayReplyBean, c: MasterSayReplyBean.DataBean, s: String, a: Int) -> Unit)? = null

    /**
     * epoxy 布局逻辑
     */
    override fun buildViews() {
        // Every model depends on masterSayBean. While it is null, buildViews adds nothing, so
        // replies passed to setData stay hidden until setDetailBean supplies a bean.
        masterSayBean?.let { detailBean ->
            if (detailBean.banner != null && (detailBean.banner?.size ?: 0) > 0) {
                // The banner and its two 10dp spacers are added only when the banner list has at
                // least one entry. A null list and an empty list both skip the whole group.
                SpaceViewModel_()
                        .id("spaceView1")
                        .viewHeight(getDp(10))
                        .addTo(this)
                MasterSayBanner_()
                        .id("masterSayBanner")
                        .banner(detailBean.banner)
                        .addTo(this)
                SpaceViewModel_()
                        .id("spaceView2")
                        .viewHeight(getDp(10))
                        .addTo(this)
            }



            // The follow click passes the detail bean. onClick and onMasterHeadClick both report
            // MASTER_HEAD_CLICK with their own argument, so the caller cannot tell those two apart
            // by type code.
            MasterSayViewHeaderModel_().bean(detailBean)
                    .id("masterSayViewHeader")
                    .showFollow(true)
                    .onFollowClick {
                        clickBlock?.invoke(FOLLOW_CLICK, detailBean)
                    }
                    .onClick {
                        clickBlock?.invoke(MASTER_HEAD_CLICK, it)
                    }
                    .onMasterHeadClick {
                        clickBlock?.invoke(MASTER_HEAD_CLICK, it)
                    }
                    .addTo(this)
            MasterSayViewModel_().id("masterSayView" + 333).bean(masterSayBean)
                    .isAcDetail(true)
                    .needReset(true)
                    .showLine(false)
                    .showTag(true)
                    .addTo(this)

            // This spacer is always added, but its height is 0 when there are no images. For
            // example, three URLs give a 34dp gap followed by three image rows.
            SpaceViewModel_()
                    .id("spaceView34")
                    .viewHeight(if (detailBean.imageURL != null && detailBean.imageURL!!.isNotEmpty()) getDp(34) else 0)
                    .addTo(this)
            if (detailBean.imageURL != null) {
                for (i in detailBean.imageURL!!.indices) {
                    val s = detailBean.imageURL!![i]
                    // Ids run img0, img1 and so on by position. A null entry is not skipped and
                    // produces an image item with an empty URL.
                    ImagesItemView_().id("img$i").imageUrl(s?.fullImageUrl() ?: "").addTo(this)
                }
            }

            MasterIDetailViewShareAndRead_().id("masterIDetailViewShareAndRead").masterSayBean(detailBean)
                    .block {
                        clickBlock?.invoke(SHARE_CLICK, detailBean)
                    }.addTo(this)

            // The reply heading appears only when at least one reply exists, so an empty list
            // shows no section title.
            if (list.size > 0) {
                MasterIDetailViewHotTv_().id("masterIDetailViewHotTv").addTo(this)
            }
            for (i in list.indices) {
                val masterSayReplyBean = list[i]
                // Ids come from the list position, so inserting or reordering replies shifts which
                // model each id refers to. The four click values are forwarded unchanged.
                MasterSayDetailReplyItem_().id("masterSayDetailReplyItem$i")
                        .bean(masterSayReplyBean)
                        .block { b, c, s, a ->
                            onItemClickListener?.invoke(b, c, s, a)
                        }
                        .addTo(this)
            }

        }
    }

    /**
     * 监听lambda设置
     * @param block lambda
     */
    fun setOnItemClick(block: ((type: Int, obj: Any) -> Unit)? = null) {
        this.clickBlock = block
    }

    /**
     * 设置detailBean
     * @param detailBean 详情数据
     */
    fun setDetailBean(detailBean: MasterSayBean? = null) {
        this.masterSayBean = detailBean
        // The rebuild must follow the assignment so that buildViews sees the new bean.
        requestModelBuild()
    }

    // 获得数据
    fun getListData(): MutableList<MasterSayReplyBean> = list

    // 增加回复
    fun addData(l: ArrayList<MasterSayReplyBean>? = null) {
        // Null or empty input is ignored entirely: there is no rebuild and the empty-state flag is
        // left as it was.
        if (!l.isNullOrEmpty()) {
            list.addAll(l)
            requestModelBuild()
        }
    }

    // 设置回复数据
    fun setData(l: List<MasterSayReplyBean>? = null) {
        if (!l.isNullOrEmpty()) {
            // Non-empty input replaces the replies and clears the empty-state flag. Null or empty
            // input takes the else branch instead.
            setEmptyData(false)
            // From here list is a copy of what the caller passed, so later addData calls and
            // getListData work on that copy.
            list = l.toMutableList()
            requestModelBuild()
        } else {
            // clear empties the current list object itself, which an earlier getListData caller
            // may still hold. After that the empty state is flagged and the view is rebuilt.
            list.clear()
            setEmptyData(true)
            requestModelBuild()
        }
    }

    // 设置回复布局的监听
    fun onReplyItemClickListener(block: ((b: MasterSayReplyBean, c: MasterSayReplyBean.DataBean, s: String, a: Int) -> Unit)? = null) {
        this.onItemClickListener = block
    }

    // base重写来控制emptyView高度
    override fun needChangeEmptyHeight(): Boolean = true

    //点击操作列表
    companion object {
        const val FOLLOW_CLICK = 0 // 点击关注
        const val SHARE_CLICK = 1 // 点击分享
        const val LIKE_CLICK = 2
        const val MASTER_HEAD_CLICK = 10 //点击 大师头像和名字
    }

}
