/*
 * Shows special offers as one SpecialOfferItemView_ row per non-null bean and passes the tapped
 * bean to the setOnClick callback. setData replaces the list and addData appends to it. Both
 * request a rebuild, and both keep null entries. A tap before setOnClick is called is ignored.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.entity.SpecialOfferBean
import com.lorraro.providence.epoxy.view.message.SpecialOfferItemView_

class SpecialOfferController : BaseListEpoxyController() {
    private lateinit var block:(SpecialOfferBean)->Unit

    private val list:MutableList<SpecialOfferBean?> = mutableListOf()

    override fun buildViews() {
        // Nulls are skipped but still use up an index, so ids stay list positions. For [a, null,
        // b], rows get ids 0 and 2.
        list.forEachIndexed { index, specialOfferBean ->
            specialOfferBean?.apply {
                SpecialOfferItemView_()
                    .id(index)
                    .specialOfferBean(this)
                    .myBlock {
                        // the click handler is only set through setOnClick
                        if (this@SpecialOfferController::block.isInitialized) {
                            block.invoke(it)
                        }
                    }
                    .addTo(this@SpecialOfferController)
            }
        }
    }

    fun setData(list: List<SpecialOfferBean?>?){
        // A null or empty list clears the rows and marks the data empty.
        if (list.isNullOrEmpty()){
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        this.list.clear()
        this.list.addAll(list)
        requestModelBuild()
    }

    fun addData(list: List<SpecialOfferBean?>?){
        // Null or empty input changes nothing, and the empty flag set by setData stays as it was.
        if (list.isNullOrEmpty())return
        this.list.addAll(list)
        requestModelBuild()
    }

    fun setOnClick(block:(SpecialOfferBean)->Unit){
        this.block = block
    }
}
