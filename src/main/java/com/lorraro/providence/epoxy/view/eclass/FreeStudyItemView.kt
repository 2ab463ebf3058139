/*
 * Epoxy model for one news row: bind copies the bean's image, title, read count and time into the
 * views that Holder looks up, and stores the bean as the row view's tag. The click listener is set
 * once in bindView and reads the handler and tag at click time, so a recycled holder reports the
 * bean from its latest bind.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.NewsItemBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class FreeStudyItemView : EpoxyModelWithHolder<FreeStudyItemView.Holder>() {

    @EpoxyAttribute
    lateinit var bean: NewsItemBean
    /**
     * Left out of the model's hash, so passing a new lambda instance alone does not mark the model
     * as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var block: (NewsItemBean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_news

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Stays null when no block was set, so clicks then do nothing.
        holder.onItemClick = if (this::block.isInitialized) block else null
        if (this::bean.isInitialized) {
            holder.image.loadNormal(bean.imageURL?.fullImageUrl())
            holder.title.text = bean.title
            // A readCount of 12 shows as "12人查看".
            holder.num.text = bean.readCount.toString() + "人查看"
            holder.time.text = bean.createTime
            holder.itemV.tag = bean
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var itemV: View
        lateinit var image: MyImageView
        lateinit var title: MyTextView
        lateinit var num: MyTextView
        lateinit var time: MyTextView
        var onItemClick: ((NewsItemBean) -> Unit)? = null
        override fun bindView(itemView: View) {
            itemV = itemView
            image = itemView.findViewById(R.id.image)
            title = itemView.findViewById(R.id.title)
            num = itemView.findViewById(R.id.num)
            time = itemView.findViewById(R.id.time)
            itemV.singleClickListener {
                val click = onItemClick
                if (click != null) {
                    // Clicks are ignored until bind has stored a NewsItemBean in the tag.
                    it.tag?.apply {
                        if (this is NewsItemBean) click(this)
                    }
                }

            }
        }
    }

}
