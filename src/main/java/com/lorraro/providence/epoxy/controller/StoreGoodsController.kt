/*
 * Builds a store goods detail page as Epoxy rows. A top photo and detail row and a second top row
 * carrying speStr are followed, when the goods have a description, by an intro row and a 20dp
 * spacer. The page ends with one full-screen-width image row per description photo. setData and
 * setSpeStr each store their value and request a rebuild. setBlockTop only stores the callback
 * that the second top row forwards to.
 */
package com.lorraro.providence.epoxy.controller

import android.text.TextUtils
import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.eclass.ImagesItemView_
import com.lorraro.providence.epoxy.view.eclass.IntroClassItemView_
import com.lorraro.providence.epoxy.view.store.ItemViewGoodsDetailTop1Layout_
import com.lorraro.providence.epoxy.view.store.ItemViewGoodsDetailTopLayout_
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.screenWidth

class StoreGoodsController : AsyncEpoxyController() {
    private var speStr: String? = null
    private var blockTop: ((Int) -> Unit)? = null

    private var storeGoodsDetailBean: StoreGoodsDetailBean? = null

    /**
     * Reused across builds; setData copies the goods description into its collegeDesc so that the
     * intro row can show it.
     */
    private val onLineVideoBean = OnLineVideoBean()

    override fun buildModels() {
        // While no detail bean has been set, the build produces no rows at all.
        storeGoodsDetailBean?.let { storeGoodsDetailBean ->
            ItemViewGoodsDetailTopLayout_().apply {
                id("goodsdetailtop")

                listPath(
                    storeGoodsDetailBean.ginfo?.photos ?: ArrayList()
                )

                storeGoodsDetailBean(storeGoodsDetailBean)
            }.addTo(this)

            ItemViewGoodsDetailTop1Layout_().apply {
                id("goodsdetailtop1")

                speStr(speStr)

                block {
                    blockTop?.invoke(it)
                }
            }.addTo(this)

            // An intro row and its spacer appear only when collegeDesc is non-null and non-empty.
            if (!TextUtils.isEmpty(onLineVideoBean.collegeDesc)) {
                IntroClassItemView_().apply {
                    id("introClassItemView")
                    bean(onLineVideoBean)
                }.addTo(this)

                SpaceViewModel_().apply {
                    id("${System.currentTimeMillis()}onLineSpaceView")

                    viewHeight(20.dp)
                }.addTo(this)
            }


            // Row ids come from the photo's position, such as img0 and img1, and a null photo list
            // adds no image rows.
            storeGoodsDetailBean.ginfo?.description_photo?.forEachIndexed { index, s ->
                ImagesItemView_().apply {
                    id("img$index")
                    screenW(screenWidth)

                    marginLeft(0)

                    // A null photo entry still gets an image row, with an empty URL.
                    imageUrl(s?.fullImageUrl() ?: "")
                }.addTo(this)
            }
        }
    }

    fun setData(storeGoodsDetailBean: StoreGoodsDetailBean? = null) {
        this.storeGoodsDetailBean = storeGoodsDetailBean
        onLineVideoBean.collegeDesc = storeGoodsDetailBean?.ginfo?.description
        requestModelBuild()
    }

    fun setSpeStr(speStr: String? = null) {
        this.speStr = speStr
        requestModelBuild()
    }

    /**
     * No rebuild is needed here, because the row's block lambda looks up blockTop only when it is
     * invoked.
     */
    fun setBlockTop(blockTop: ((Int) -> Unit)? = null) {
        this.blockTop = blockTop
    }
}
