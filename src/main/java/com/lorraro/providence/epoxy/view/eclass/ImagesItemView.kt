/*
 * Epoxy model for a full-width image row that is resized once the image loads. The size callback
 * from loadNormal gives the image's pixel size. bind then sets the item's width to screenW,
 * derives its height from the image's aspect ratio, and applies the left and bottom margins.
 */
package com.lorraro.providence.epoxy.view.eclass

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.view.MyImageView
import android.view.View

@EpoxyModelClass
abstract class ImagesItemView : EpoxyModelWithHolder<ImagesItemView.Holder>() {

    @EpoxyAttribute
    var screenW: Int = getScreenWidth() - getDp(30)
    @EpoxyAttribute
    var marginLeft: Int = getDp(15)
    @EpoxyAttribute
    var marginBottom: Int = 0

    @EpoxyAttribute
    lateinit var imageUrl: String

    override fun getDefaultLayout(): Int = R.layout.item_img

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (this::imageUrl.isInitialized) {
            holder.img?.loadNormal(imageUrl) { size, v ->
                val width = size.width
                val height = size.height
                // The cast requires the item view to be a direct child of a RecyclerView.
                val p = v.layoutParams as RecyclerView.LayoutParams
                p.width = screenW
                // Keeps the image's aspect ratio: with screenW 1000 and a 500×250 image, 1000 /
                // 2.0 gives a height of 500.
                p.height = (screenW / (width.toFloat() / height)).toInt()
                p.leftMargin = marginLeft
                // Zero leaves the layout's own bottom margin unchanged.
                if (marginBottom != 0) p.bottomMargin = marginBottom
                v.layoutParams = p
            }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var img: MyImageView
        override fun bindView(itemView: View) {
            img = itemView.findViewById(R.id.img)
        }
    }
}
