/*
 * Feeds a RecyclerView banner strip: each row inflates ew_item_banner and hands one
 * BannerItemBean's path to loadRound along with the row's image, and a tap on the image reports to
 * a callback. The list and the callback stay null until setData and setOnBannerItemClickListener
 * are called.
 */
package com.torvibex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvibex.app.R
import com.torvibex.app.entity.BannerItemBean
import com.torvibex.app.ext.getDp
import com.torvibex.app.ext.loadRound
import com.torvibex.app.view.MyImageView

class BannerAdapter(context: Context) : RecyclerView.Adapter<BannerAdapter.MyViewHolder>() {
    private val inf: LayoutInflater = LayoutInflater.from(context)
    /**
     * Null until setData runs. Until then getItemCount reports 0, so no row is bound and the get
     * calls in onBindViewHolder are never reached.
     */
    private var list: ArrayList<BannerItemBean>? = null
    private var block: ((Int, BannerItemBean?) -> Unit)? = null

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
        loadRound(holder.imageView,list?.get(position)?.path,getDp(5))
        holder.imageView.setOnClickListener {
            // Reports the position this row was bound at together with the item at that index.
            // Nothing happens while no callback has been set.
            block?.invoke(position,list?.get(position))
        }
    }

    fun setData(list: ArrayList<BannerItemBean>) {
        // Only swaps the reference. The adapter is not notified here.
        this.list = list
    }

    fun setOnBannerItemClickListener(block: (Int,BannerItemBean?) -> Unit){
        this.block = block
    }
}
