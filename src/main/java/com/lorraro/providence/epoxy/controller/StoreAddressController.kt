/*
 * Builds the store-address list from a single StoreAddressListBean. It adds one
 * ItemViewStoreAddress_ row per entry, then a 15dp transparent spacer. When the list is null or
 * empty it shows only an empty-data view. Each row reports two kinds of event through two nullable
 * callbacks, a String one and a whole-item one.
 */
package com.lorraro.providence.epoxy.controller

import android.graphics.Color
import com.airbnb.epoxy.AsyncEpoxyController
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.epoxy.view.EmptyDataView_
import com.lorraro.providence.epoxy.view.SpaceViewModel_
import com.lorraro.providence.epoxy.view.store.ItemViewStoreAddress_
import com.lorraro.providence.ext.dp15

class StoreAddressController : AsyncEpoxyController() {

    /**
     * Assigning this directly does not rebuild. setData assigns it and then requests a build.
     */
    var s: StoreAddressListBean? = null
    var myBlock:((String)->Unit)? = null
    var mySelectBlock:((StoreAddressListBean.StoreAddressItemBean)->Unit)? = null

    override fun buildModels() {

        // A null bean or null list counts as size 0 and takes the empty branch.
        if ((s?.list?.size ?: 0) > 0) {

            s?.list?.forEachIndexed { index, s ->
                ItemViewStoreAddress_()
                    .id("${s.said}")
                    .itemBean(s)
                    .block {
                        myBlock?.invoke(it)
                    }
                    .selectBlock {
                        mySelectBlock?.invoke(it)
                    }
                    .addTo(this)
            }

            // Added once after all rows, only when there is at least one address.
            SpaceViewModel_()
                .id("StoreAddressControllerSpaceView")
                .viewHeight(dp15)
                .color(Color.TRANSPARENT)
                .addTo(this)
        } else {
            EmptyDataView_()
                .id("addressStoreAddressController")
                .addTo(this)
        }
    }

    fun setData(s: StoreAddressListBean?) {
        this.s = s
        requestModelBuild()
    }
}
