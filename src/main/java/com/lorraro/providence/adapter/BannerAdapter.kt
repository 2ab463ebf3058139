/*
 * Supplies banner rows to a RecyclerView. Each bound row loads the full image URL of the banner's
 * path with 5dp rounded corners. A tap passes the position and the banner to the registered
 * listener. The data property and setData share the same list field, and onBannerItemClickListener
 * and setOnBannerItemClickListener share the same listener field, so either form replaces the
 * value. Neither one notifies the adapter, so a new list appears only after the caller triggers a
 * refresh.
 */
package com.lorraro.providence.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorraro.providence.R
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.view.MyImageView

/**
 * 广告
 */
class BannerAdapter(context: Context) : RecyclerView.Adapter<BannerAdapter.MyViewHolder>() {
    private val inf: LayoutInflater = LayoutInflater.from(context)
    private var list:ArrayList<SystemInfoBean.BannerBean>?=null
    private var block:((Int,SystemInfoBean.BannerBean)->Unit )?=null

    /** The same list as setData, as a property. */
    @set:JvmName("assignData")
    var data: ArrayList<SystemInfoBean.BannerBean>?
        get() = list
        set(value) { list = value }

    /** The same listener as setOnBannerItemClickListener, as a property. */
    @set:JvmName("assignOnBannerItemClickListener")
    var onBannerItemClickListener: ((Int, SystemInfoBean.BannerBean) -> Unit)?
        get() = block
        set(value) { block = value }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imageView: MyImageView = itemView.findViewById(R.id.item_banner_image)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view=inf.inflate(R.layout.item_banner, parent, false)
        return MyViewHolder(view)
    }

    /**
     * This has the same JVM signature as the data property's setter, which is why that setter is
     * named assignData.
     */
    fun setData(list: ArrayList<SystemInfoBean.BannerBean>){
        this.list=list
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound before data is set.
        return if (list ==null){
            0
        }else{
            list!!.size
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null list, entry or path leads to null being passed to loadRound.
        holder.imageView.loadRound(list?.get(position)?.path?.fullImageUrl(),5.getDp())
        holder.imageView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (block!=null){
                    // The position is the one captured at bind time. The listener is skipped if
                    // the list is null at click time or the entry is null.
                    list?.get(position)?.let { block!!.invoke(position, it) }
                }
            }

        })
    }

    fun setOnBannerItemClickListener(block: (Int,SystemInfoBean.BannerBean) ->Unit){
        this.block=block
    }
}
