/*
 * Draws each product group as a FlexboxLayout of fixed-size MyTextView chips, sized so three fit
 * across. The chip whose DPID matches the selected bean is highlighted. Setting the selection,
 * through the property or setBean, redraws every row. The callback registered with onClick
 * receives the DataBean that was tapped.
 */
package com.lorraro.providence.adapter

import android.view.Gravity

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.FindMasterBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.view.MyTextView

class FindMasterAdapter: BaseQuickAdapter<FindMasterBean.ProductBean, BaseViewHolder> (R.layout.item_findmaster) {
    var bean: FindMasterBean.ProductBean.DataBean?=null
        /**
         * setBean goes through this setter as well, so both paths call notifyDataSetChanged.
         */
        @JvmName("assignBean") set(value) { field = value; notifyDataSetChanged() }
    private var block: ((FindMasterBean.ProductBean.DataBean) -> Unit)? =null
    /**
     * This is computed once, when the adapter is built. For example, if 130.getDp() is 390px on a
     * 1080px-wide screen, each chip is (1080 - 390) / 3 = 230px wide.
     */
    var itemWidth = (getScreenWidth() - 130.getDp()) / 3
    var itemHeight = 36.getDp()


    override fun convert(holder: BaseViewHolder, item: FindMasterBean.ProductBean) {
        val flexbox = holder.getView<FlexboxLayout>(R.id.flex_box_layout)
        // Recycled rows still hold chips from their earlier group, so those are removed before new
        // ones are added.
        if (flexbox.childCount > 0) flexbox.removeAllViews()
        flexbox.setPadding(45.getDp(), 0, 45.getDp(), 0)
        var f: MyTextView
        val data = item.data
        if(data != null) {
            for (i in data.indices) {
                // A null entry returns from convert, so the chips after it in that group are not
                // drawn.
                val bean = data[i] ?: return
                f = MyTextView(context)
                flexbox.addView(f)
                // The cast works only after addView, which gives the chip
                // FlexboxLayout.LayoutParams; swapping these two lines would break it.
                val param = f.layoutParams as FlexboxLayout.LayoutParams
                param.width = itemWidth
                param.height = itemHeight
                f.gravity = Gravity.CENTER
                f.textSize = 14f
                f.text = bean.DPName
                f.setBackgroundResource(R.drawable.find_password_item_bg)
                // this.bean is the selection held by the adapter; the loop-local bean is the entry
                // being drawn.
                if (this.bean?.DPID == bean.DPID) {
                    f.isSelected = true
                    f.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    f.isSelected = false
                    f.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.aeaeae
                        )
                    )
                }
                f.layoutParams = param
                f.setOnClickListener {
                    block?.invoke(data[i])
                }
            }
        }
    }


    fun setBean(bean: FindMasterBean.ProductBean.DataBean){
        this.bean=bean
    }



    fun onClick(block: (FindMasterBean.ProductBean.DataBean) -> Unit) {
        this.block = block
    }


}
