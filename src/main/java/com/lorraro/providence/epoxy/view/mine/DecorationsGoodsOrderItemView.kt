/*
 * Epoxy model for one order card. bind copies the order's time, price and number into the holder,
 * then shows status, quantity, the pay button, the single-item title and up to three thumbnails.
 * It also stores the bean in the item view's tag. The holder sets its click listeners once, and
 * they read that tag back to pass the bean to block or goPayBlock through owner. bind must run
 * first: an untagged view fails the type check, so clicks do nothing.
 */
package com.lorraro.providence.epoxy.view.mine

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.DecorationsGoodsItemBean
import com.lorraro.providence.ext.checkStringColor
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class DecorationsGoodsOrderItemView : EpoxyModelWithHolder<DecorationsGoodsOrderItemView.Holder>() {
    @EpoxyAttribute
    lateinit var decorationsGoodsItemBean: DecorationsGoodsItemBean
    @EpoxyAttribute
    lateinit var block: (decorationsGoodsItemBean:DecorationsGoodsItemBean) -> Unit
    @EpoxyAttribute
    lateinit var goPayBlock: (decorationsGoodsItemBean:DecorationsGoodsItemBean) -> Unit
    /**
     * Computed once per model and used for both the width and the height of every thumbnail.
     */
    val dp64 = getDp(64)

    override fun getDefaultLayout(): Int = R.layout.item_user_goods_order
    override fun bind(holder: Holder) {
        super.bind(holder)
        // A holder may be bound by a model other than the one that created it, so owner is
        // repointed here; otherwise clicks would call a previous model's lambdas.
        holder.owner = this
        // If the bean was never set, bind changes no view and the recycled holder keeps its old
        // content.
        if (::decorationsGoodsItemBean.isInitialized) {
            decorationsGoodsItemBean.let { bean ->
                bean.run {
                    holder.create_time.text = "${createdate}"
                    holder.goods_total_price.text = "\uffe5$total_money"
                    holder.goods_order_no.text = "订单号：${soid}"
                    // Set before the empty-list check below, so card and pay clicks still deliver
                    // this bean when data is empty.
                    holder.viewItem.tag = bean
                    // A null data list skips the status, buttons, title and images, the same as an
                    // empty one.
                    if (data != null) {
                        data?.let {
                            if (it.isEmpty()) {
                                // An empty list ends the bind here, after time, price, order
                                // number and tag are set; the status, buttons, title and images
                                // keep whatever this recycled holder last showed.
                                return@run
                            }
                            holder.goods_status.text = "${status_str}"
                            // Color.parseColor throws IllegalArgumentException on an unparseable
                            // string, so this relies on checkStringColor returning a valid color,
                            // with "#7e7e7e" as the given fallback.
                            holder.goods_status.setTextColor(Color.parseColor(checkStringColor(holder,status_color,"#7e7e7e")))
                            holder.goods_num.text = "x${goods_num}"
                            // The literal sits on the left, so a null payment compares false and
                            // takes the else branch; repeat_pay is hidden in both branches.
                            if("0"==bean.payment){
                                holder.go_pay.visible()
                                holder.repeat_pay.gone()
                            }else{
                                holder.go_pay.gone()
                                holder.repeat_pay.gone()
                            }
                            // With two or more items the title and description become invisible
                            // rather than gone, so they still take up their space.
                            if (it.size == 1) {
                                holder.goods_title.visible()
                                holder.goods_desc.visible()
                                holder.goods_title.text = "${it.get(0).name}"
                                holder.goods_desc.text = "${it.get(0).attr_str}"
                            } else {
                                holder.goods_title.inVisible()
                                holder.goods_desc.inVisible()
                            }
                            createImage(holder.goods_img_layout, it)
                        }
                    }

                }
            }
        }
    }

    /**
     * 动态创建商品图片
     *
     */
    private fun createImage(layout: MyLinearLayout, list: List<DecorationsGoodsItemBean.Data>) {
        //先移除所有的
        if (layout.childCount > 0) {
            // Removing the old children first stops thumbnails from a recycled holder adding up
            // across binds.
            layout.removeAllViews()
        }
        //再进行动态创建
        for ((index, value) in list.withIndex()) {
            // Only indices 0, 1 and 2 get an image: a five-item order shows three thumbnails.
            if(index>2){
                break
            }
            MyImageView(layout.context).also { img ->
                layout.addView(img)
                img.layoutParams.apply {
                    // The cast works only if addView gave the child LinearLayout.LayoutParams,
                    // which holds when layout is a LinearLayout.
                    this as LinearLayout.LayoutParams
                    width = dp64
                    height = dp64
                    img.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    img.loadRound(value.thumb?.fullImageUrl())
                    // Images at index 1 and 2 get an 8dp left gap, and the first sits flush.
                    if (index > 0) {
                        leftMargin = getDp(8)
                    }
                    // Assigning the params back applies the changed size and margin to the view.
                    img.layoutParams = this
                }
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var create_time: MyTextView
        lateinit var goods_total_price: MyTextView
        lateinit var go_pay: MyTextView
        lateinit var repeat_pay: MyTextView
        lateinit var goods_order_no: MyTextView
        lateinit var viewItem: View
        lateinit var goods_img_layout: MyLinearLayout
        lateinit var goods_title: MyTextView
        lateinit var goods_desc: MyTextView
        lateinit var goods_num: MyTextView
        lateinit var goods_status: MyTextView
        var owner: DecorationsGoodsOrderItemView = this@DecorationsGoodsOrderItemView
        override fun bindView(itemView: View) {
            create_time = itemView.findViewById(R.id.create_time)
            goods_total_price = itemView.findViewById(R.id.goods_total_price)
            goods_order_no = itemView.findViewById(R.id.goods_order_no)
            goods_img_layout = itemView.findViewById(R.id.goods_img_layout)
            goods_title = itemView.findViewById(R.id.goods_title)
            goods_desc = itemView.findViewById(R.id.goods_desc)
            goods_num = itemView.findViewById(R.id.goods_num)
            goods_status = itemView.findViewById(R.id.goods_status)
            go_pay = itemView.findViewById(R.id.go_pay)
            repeat_pay = itemView.findViewById(R.id.repeat_pay)
            viewItem = itemView
            // Reading the tag at click time, not a captured bean, lets this listener serve
            // whichever bean is bound later.
            itemView.singleClickListener {
                itemView.tag.let { tag ->
                    if (tag is DecorationsGoodsItemBean && owner::block.isInitialized) {
                        // The isInitialized check keeps a click from throwing when the model was
                        // built without block.
                        owner.block.invoke(tag)
                    }
                }
            }
            // This reads the card's tag, not go_pay's own, so both buttons deliver the same bean.
            go_pay.singleClickListener {
                viewItem.tag.let { tag ->
                    if (tag is DecorationsGoodsItemBean && owner::goPayBlock.isInitialized) {
                        owner.goPayBlock.invoke(tag)
                    }
                }
            }
        }

    }

}
