/*
 * Builds a single RecyclerView row that holds five fixed menu entries laid side by side.
 * onCreateViewHolder inflates the row. onBindViewHolder fills the row's MyFrameLayout once through
 * createList and sets a click listener that passes the row position to the optional block.
 */
package com.lorraro.providence.adapter.mainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainMenuBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

/**
 * block is optional; when it is null, tapping the row does nothing.
 */
class MainListAdapter(context: Context, private var block: ((position: Int) -> Unit)? = null) : RecyclerView.Adapter<MainListAdapter.MyViewHolder>() {

    private val inf: LayoutInflater = LayoutInflater.from(context)


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainListLayout: MyFrameLayout = itemView.findViewById(R.id.mainListLayout)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inf.inflate(R.layout.item_main_adapter4, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mainListLayout = holder.mainListLayout
        // Entries are added only while the layout is empty, so rebinding a recycled holder does
        // not stack a second set of five.
        if (mainListLayout.childCount == 0){
            LogUtils.eTag("进来了吗", "这是榜上有名")
            createList(mainListLayout)
        }
        holder.itemView.setOnClickListener {
            block?.invoke(position)
        }
    }

    private fun createList(mainListLayout: MyFrameLayout) {
        val list = arrayOf(
            MainMenuBean("好评榜", R.mipmap.sy_bd_hp,0),
            MainMenuBean("满意榜", R.mipmap.sy_bd_fg,0),
            MainMenuBean("潜力榜", R.mipmap.sy_bd_ql,0),
            MainMenuBean("赞赏榜", R.mipmap.sy_bd_zs,0),
            MainMenuBean("打新榜", R.mipmap.sy_bd_yd,0)
        )
        // Each entry gets a fifth of the screen width left after 10 dp, using integer division.
        // For example, (1080 - 30) / 5 = 210 px.
        val width = (getScreenWidth(this) - 10.getDp())/5
        val inf = LayoutInflater.from(mainListLayout.context)
        for (i in list.indices) {
            val bean = list[i]
            val v = inf.inflate(R.layout.fragment_main_menu_item2, null)
            val src = v.findViewById<MyImageView>(R.id.src)
            val text = v.findViewById<MyTextView>(R.id.text)
            src.setImageResource(bean.src)
            text.text = bean.text
            v.tag = bean.type

            v.setOnClickListener {
            }
            // The view was inflated without a parent, so its layout params are read only after
            // addView has given it some.
            mainListLayout.addView(v)

            val params = v.layoutParams as FrameLayout.LayoutParams
            params.width = width
            // Entries are positioned by start margin inside the frame. Entry i begins at width *
            // i, so with 210 px the third entry starts at 420.
            params.marginStart = width * i
            v.layoutParams = params
        }
    }


    override fun getItemCount(): Int {
        // The adapter always has exactly one row, and all five entries live inside it.
        return 1
    }
}
