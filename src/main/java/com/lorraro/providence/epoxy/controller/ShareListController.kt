/*
 * Shows share entries as ShareItemView_ rows and turns each row's string click code into a numeric
 * code for the host callback. setData replaces the entries and addData appends to them, with nulls
 * dropped. Two one-way flags change how rows are drawn. They trigger no rebuild themselves, so
 * they apply from the next build on. setOnClick must be called before any row is clicked.
 */
package com.lorraro.providence.epoxy.controller

import com.lorraro.providence.MyConstants
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.epoxy.view.main.ShareItemView_

class ShareListController : BaseListEpoxyController() {


    /**
     * lateinit, so a click reaching this before setOnClick is called throws.
     */
    private lateinit var block:(Int,Any?)->Unit
    private var needHideCommentView:Boolean = false
    private val list: MutableList<MainBean.ShareBean> = mutableListOf()
    private var needMasterLayout: Boolean = true


    override fun buildViews() {
        list.forEach { shareBean ->

            if (shareBean == null) return@forEach
            // Resets the bean's own last flag on every build. This changes the shared object, not
            // just the row.
            shareBean.last = false

            ShareItemView_()
                .id(shareBean.DOID?.hashCode() ?: 0)
                .sBean(shareBean)
                .scroll(false)
                .needMasterLayout(this.needMasterLayout)
                .needHideCommentView(this.needHideCommentView)
                .click { value, any, view ->
                    MyConstants.PAY_CHANNEL = "app-ordershare-list"
                    // "0" maps to 5 and "1" maps to 3, both with the row's payload. "2" maps to 8
                    // with the clicked View. Any other value is ignored.
                    when(value){
                        "0" -> {
                            block.invoke(5,any)
                        }
                        "1" -> {
                            block.invoke(3,any)
                        }
                        "2" -> {
                            block.invoke(8, view)
                        }
                    }
                }
                .addTo(this)

        }
    }

    /**
     * Once called, rows are built without the master layout until a new controller is made.
     */
    fun dontNeedMasterLayout(){
        this.needMasterLayout = false
    }
    fun needHideCommentView(){
        this.needHideCommentView = true
    }

    fun setData(list: List<MainBean.ShareBean?>?) {
        if(list.isNullOrEmpty()) {
            this.list.clear()
            setEmptyData(true)
            requestModelBuild()
            return
        }
        setEmptyData(false)
        this.list.clear()
        // Null entries are dropped here, so the stored list never holds nulls.
        this.list.addAll(list.filterNotNull())
        requestModelBuild()
    }
    fun addData(list: List<MainBean.ShareBean?>?) {
        if(list.isNullOrEmpty()) return
        this.list.addAll(list.filterNotNull())
        requestModelBuild()
    }

    fun setOnClick(block: (Int, Any?) -> Unit) {
        this.block = block
    }


}
