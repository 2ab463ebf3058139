/*
 * Builds a grid of menu entries in code inside the single row of a RecyclerView. setData stores
 * the product list and asks for a rebind. onBindViewHolder then inflates one entry per product
 * into a frame layout and places each entry by its margins. Clicking an entry passes that entry's
 * tag, the product's dpid, to block.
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
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class MainMenuAdapter(context: Context, private val block: (String) -> Unit) :
    RecyclerView.Adapter<MainMenuAdapter.MyViewHolder>() {

    private val inf = LayoutInflater.from(context)
    private var mProduct: List<MainBean.ProductBean?>? = null

    val onClick = object : View.OnClickListener {
        override fun onClick(view: View) {
            // The tag is the product's dpid, set during binding.
            block(view.tag as String)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frameLayout: MyFrameLayout = itemView.findViewById(R.id.menu_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuAdapter.MyViewHolder {
        val itemView = inf.inflate(R.layout.item_main_adapter1, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Entries are added only to an empty frame, so later binds keep the views from the first
        // non-empty list.
        if (holder.frameLayout.childCount > 0) return
        mProduct?.let {
            if (it.isNotEmpty()) {
                LogUtils.eTag("进来了吗", "这是10个菜单")
                // Uses integer division. Example: on a 1080-pixel screen where getDp(10) returns
                // 30, each entry is (1080 - 30) / 5 = 210 pixels wide.
                val itemWh = (getScreenWidth() - getDp(10)) / 5
                val inflater = LayoutInflater.from(holder.frameLayout.context)
                for (i in 0 until it.size) {
                    // The view is inflated with no parent, so it has no layout params until
                    // addView gives it the frame's defaults. That is why the cast happens only
                    // after the view is added.
                    val view = inflater.inflate(R.layout.fragment_main_menu_item, null)

                    val imageView = view.findViewById<MyImageView>(R.id.src)
                    val textView = view.findViewById<MyTextView>(R.id.text)

                    textView.text = it[i]?.dpName
                    view.tag = it[i]?.dpid
                    view.setOnClickListener(onClick)

                    holder.frameLayout.addView(view)
                    val params = view.layoutParams as FrameLayout.LayoutParams

                    // Five items per row; items from the sixth on go into the second row
                    params.width = itemWh
                    // Example with a width of 210: index 7 has column 7 % 5 = 2, so its start
                    // margin is 420. Every index from 5 upward gets the same second-row top
                    // margin.
                    params.marginStart = i % 5 * params.width
                    if (i >= 5) params.topMargin = getDp(78)
                    view.layoutParams = params
                }
            }
        }
    }

    fun setData(product: List<MainBean.ProductBean?>?) {
        mProduct = product
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 1
    }

}
