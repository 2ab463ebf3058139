/*
 * Binds a grid of local media items, each cell a square sized to a third of the screen width after
 * subtracting getDp3(). An item whose path equals the literal "拍照" is shown as a fixed mipmap with
 * its selection marker hidden. Every other item shows a marker that reflects isChecked and loads
 * its path through Glide, centre-cropped and fully disk-cached.
 */
package com.lorraro.providence.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp3
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.requestWh
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class ImageItemAdapter :
    BaseQuickAdapter<LocalMedia?, BaseViewHolder>(R.layout.img_item) {

    /**
     * Cell side in pixels. For example, a 1080 px screen where getDp3() returns 9 gives (1080 - 9)
     * / 3 = 357.
     */
    var width = (getScreenWidth() - getDp3()) / 3

    override fun convert(holder: BaseViewHolder, item: LocalMedia?) {
        if (item?.path == "拍照") {
            holder.getView<ImageView>(R.id.image).loadNormal(R.mipmap.hd_ft_xj)
            holder.setVisible(R.id.select, false)
        } else {
            holder.setVisible(R.id.select, true)
            if (item?.isChecked == true) {
                holder.setImageResource(R.id.select, R.mipmap.hd_zp_xz)
            } else {
                holder.setImageResource(R.id.select, R.mipmap.hd_zp_wx)
            }
            Glide.with(context)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(item?.path)
                .centerCrop()
                .into(holder.getView(R.id.image))
            val file = File(item?.path)
        }
        // Resizes only when the width differs, so a recycled cell that already has the right size
        // is not asked for a new layout again.
        if (holder.itemView.width != width)
            holder.itemView.requestWh(width, width)
    }

}
