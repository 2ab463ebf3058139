/*
 * Builds the home screen list with Epoxy from the menus, banners, recommended masters and share
 * items it holds, running buildModels off the main thread as AsyncEpoxyController does. The
 * setters store new data and call requestModelBuild, and buildModels then lays out the sections in
 * a fixed order, skipping any whose data is still null. Every click becomes one call of the single
 * block from setOnClick, with a code from the companion object and an optional payload, and some
 * clicks set MyConstants.PAY_CHANNEL first. Two audit checks decide whether the first top entry
 * appears and whether the share section and everything after it are built.
 */
package com.lorraro.providence.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.entity.NewsItemBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.epoxy.view.LookAllItemView_
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.main.MainBannerViewModel_
import com.lorraro.providence.epoxy.view.main.MainListViewModel_
import com.lorraro.providence.epoxy.view.main.MainMenuViewModel_
import com.lorraro.providence.epoxy.view.main.MainMoreViewModel_
import com.lorraro.providence.epoxy.view.main.MainRecommendMasterViewModel_
import com.lorraro.providence.epoxy.view.main.MainTopViewModel_
import com.lorraro.providence.epoxy.view.main.ShareItemView_
import com.lorraro.providence.ext.G_CHANNEL
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.needAuditOfHuaWei
import com.lorraro.providence.ext.needAuditOfOppo

class MainController : AsyncEpoxyController() {
    /**
     * Must be set through setOnClick before any item is clicked; invoking it while still unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var block: (Int, Any?) -> Unit
    private var menus: List<MainBean.ProductBean>? = null
    private var banners: ArrayList<SystemInfoBean.BannerBean>? = null
    private var share: List<MainBean.ShareBean>? = null
    private var master: List<MainBean.MasterBean>? = null
    private var hwAuditData: MainBean.HuaWeiDataClass? = null
    private var scroll: Boolean = false
    lateinit var myHwBlock: (NewsItemBean) -> Unit

    /**
     * Action codes passed as the first argument of block, so one handler can tell which section
     * was clicked.
     */
    companion object {
        const val TOP = 0
        const val MENU = 1
        const val BANNER = 2
        const val MASTER = 3
        const val LIST = 4
        const val SHARE = 5
        const val MASTER_MORE = 6
        const val SHARE_MORE = 7

        const val HIDE_COMMENT = 8

        const val HW_FREE_STUDY = 101
    }

    fun setHwFreeBlock(myBlock: (NewsItemBean) -> Unit) {
        this.myHwBlock = myBlock
    }

    override fun buildModels() {
        // The first top entry appears only while one of the two audit checks is true; the second
        // entry below is always shown.
        if (needAuditOfHuaWei() || needAuditOfOppo()) {
            //即时咨询
            MainTopViewModel_()
                .id("Main-top")
                .title("即时咨询")
                .icon(R.mipmap.sy_tb_js)
                .resume("快速 深度 私密")
                .onClickListener {
                    // PAY_CHANNEL is written before the handler runs, so code reached from block
                    // already sees the new value.
                    MyConstants.PAY_CHANNEL = "app-jishizixun"
                    block.invoke(TOP, 0)
                }
                .addTo(this)
        }
        MainTopViewModel_()
            .id("Main-top-2")
            .icon(R.mipmap.sy_tb_hd)
            .title("互动问答")
            .resume("悬赏发帖   免费 公开")
            .onClickListener {
                // Both top entries report TOP, and the payload 0 or 1 tells them apart.
                block.invoke(TOP, 1)
            }
            .addTo(this)
        menus?.let {
            MainMenuViewModel_()
                .id("main-menu")
                .menus(it)
                .onClickListener { bean ->
                    MyConstants.PAY_CHANNEL = "app-recocategory"
                    block.invoke(MENU, bean)
                }
                .addTo(this)
        }
        banners?.let {
            MainBannerViewModel_()
                .id("main-banner")
                .data(it)
                .onClickListener {
                    block.invoke(BANNER, it)
                }
                .isScroll(scroll)
                .addTo(this)
        }
        // The header title depends on two flags: with NEED_AUDIT false the last literal is used,
        // and with NEED_AUDIT true the G_CHANNEL comparison picks one of the first two.
        MainMoreViewModel_()
            .id("mainMoreView")
            .name(
                if (MyConstants.NEED_AUDIT) {
                    if ("huawei" == G_CHANNEL) {
                        "老师列表"
                    } else {
                        "推荐老师"
                    }
                } else {
                    "推荐大师"
                }
            )
            .showLine(false)
            .onClickListener {
                MyConstants.PAY_CHANNEL = "app-recomaster"
                block.invoke(MASTER_MORE, null)
            }
            .addTo(this)
        master?.let {
            MainRecommendMasterViewModel_()
                .id("MainRecommendMasterViewModel_")
                .master(it)
                .onClickListener {
                    block.invoke(MASTER, it)
                }
                .addTo(this)
        }
        // The list entry is built only when NEED_AUDIT is false, and its click forwards whatever
        // the view passes as the LIST payload.
        if (MyConstants.NEED_AUDIT.not()) {
            MainListViewModel_()
                .id("main-list-view")
                .onClickListener {
                    block.invoke(LIST, it)
                }
                .addTo(this)
        }
        // While either audit check is true, building stops here, so the share header, share items,
        // look-all row and spacer are left out.
        if (needAuditOfHuaWei() || needAuditOfOppo()) return
        MainMoreViewModel_()
            .id("mainMoreView-share")
            .name("用户晒单")
            .showLine(true)
            .onClickListener {
                block.invoke(SHARE_MORE, null)
            }
            .addTo(this)
        // Null share entries are skipped, but the look-all row and spacer below still appear
        // whenever the share list is non-null, even if it is empty.
        share?.let {
            it.forEachIndexed { _, t ->
                t?.let {
                    ShareItemView_()
                        .id(t.toString())
                        .scroll(scroll)
                        .needHideCommentView(false)
                        .sBean(t)
                        .click { s, s1, s2 ->
                            MyConstants.PAY_CHANNEL = "app-ordershare"
                            // The view reports which part was tapped as a string: "0" goes out as
                            // SHARE, "1" goes out as MASTER only when NEED_AUDIT is false, and any
                            // other value calls nothing, though PAY_CHANNEL has already been set.
                            when (s) {
                                "0" -> block.invoke(SHARE, s1)
                                "1" -> if (MyConstants.NEED_AUDIT.not()) {
                                    block.invoke(MASTER, s1)
                                }
                            }
                        }
                        .addTo(this)
                }
            }
            LookAllItemView_()
                .id("lookAllItemView")
                .onClick {
                    block.invoke(SHARE_MORE, null)
                }
                .addTo(this)
            SpaceViewModel_()
                .viewHeight(15.dp)
                .id("spaceView113")
                .addTo(this)
        }
    }

    /**
     * Only stores the value; no rebuild is requested.
     */
    fun setAuditData(hwData: MainBean.HuaWeiDataClass? = null) {
        hwAuditData = hwData
    }

    /**
     * Clears the stored audit data, again without requesting a rebuild.
     */
    fun setAuditSuccess() {
        this.hwAuditData = null
    }

    /**
     * Replaces all three lists at once, so an argument left out resets that section to null and
     * hides it on the next build; banners are kept, since setBanner sets them separately.
     */
    fun setData(
        menus: List<MainBean.ProductBean>? = null,
        share: List<MainBean.ShareBean>? = null,
        master: List<MainBean.MasterBean>? = null
    ) {
        this.menus = menus
        this.share = share
        this.master = master
        requestModelBuild()
    }

    fun setBanner(data: ArrayList<SystemInfoBean.BannerBean>?) {
        this.banners = data
        requestModelBuild()
    }

    /**
     * The flag is handed to the banner and to every share item on the rebuild that follows.
     */
    fun setIsScroll(scroll: Boolean) {
        this.scroll = scroll
        requestModelBuild()
    }

    fun setOnClick(block: (Int, Any?) -> Unit) {
        this.block = block
    }
}
