/*
 * Shows two fixed entry rows whose text is chosen by position. Each bind stores the position in
 * the row's tag and attaches a shared listener. When the row is clicked, that listener passes the
 * position to block.
 */
package com.lorraro.providence.adapter.mainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lorraro.providence.R
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class MainTopAdapter(context: Context?, private val block: (Int) -> Unit) :
    RecyclerView.Adapter<MainTopAdapter.MyViewHolder>() {

    private val inf = LayoutInflater.from(context)

    private val onClick = object : View.OnClickListener {
        override fun onClick(view: View) {
            block(view.tag as Int)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: MyImageView = itemView.findViewById(R.id.icon)
        val title: MyTextView = itemView.findViewById(R.id.title)
        val resume: MyTextView = itemView.findViewById(R.id.resume)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainTopAdapter.MyViewHolder {
        val view = inf.inflate(R.layout.item_main_adapter0, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The tag is refreshed on every bind, so a recycled holder reports its current position.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(onClick)
        when (position) {
            0 -> {
                // The early return skips rewriting the texts when the holder already shows this
                // row's title. The tag and listener above are still refreshed.
                if (holder.title.text.toString() == "即时咨询") return
                LogUtils.eTag("进来了吗", "这是即时咨询")
                holder.title.text = "即时咨询"
                holder.resume.text = "与大师一对一  深度私密沟通"
            }
            1 -> {
                if (holder.title.text.toString() == "互动问答") return
                LogUtils.eTag("进来了吗", "这是互动问答")
                holder.title.text = "互动问答"
                holder.resume.text = "一事一测  轻松快速提问"
            }
        }
    }

    /**
     * Only positions 0 and 1 exist, and each has its own branch in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 2
    }

}
