/*
 * Feeds a RecyclerView banner strip: each row inflates ew_item_banner and calls the loadRound
 * extension on the row's image with one EWBannerBean's img and getDp(10). A tap reports the
 * position and the item to a callback.
 */
package com.torvibex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvibex.app.R
import com.torvibex.app.entity.EWBannerBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.loadRound
import com.torvibex.app.view.MyImageView

class EWBannerAdapter(context: Context) : RecyclerView.Adapter<EWBannerAdapter.MyViewHolder>() {
    private val inf: LayoutInflater = LayoutInflater.from(context)
    /**
     * Held as a read-only List reference. It is null until setData runs, which keeps getItemCount
     * at 0, so no row binds.
     */
    private var list: List<EWBannerBean>? = null
    private var block: ((Int, EWBannerBean?) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: MyImageView = itemView.findViewById(R.id.item_banner_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inf.inflate(R.layout.ew_item_banner, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.count() ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.imageView.loadRound(list?.get(position)?.img,getDp(10))
        holder.imageView.setOnClickListener {
            // Does nothing until setOnBannerItemClickListener has stored a callback.
            block?.invoke(position,list?.get(position))
        }
    }

    fun setData(list: List<EWBannerBean>) {
        // Replaces the reference only. The adapter is not notified here.
        this.list = list
    }

    fun setOnBannerItemClickListener(block: (Int,EWBannerBean?) -> Unit){
        this.block = block
    }
}
