/*
 * Binds live-room entries to item_open_luck_live_list rows. Each row shows the status text when
 * there is one and hides the viewer count and its icon when status is "1". It also loads the host
 * avatar over a checked background color and rebuilds the tag chips. Rows are recycled, so the tag
 * layout is emptied on every bind; otherwise chips from an earlier item would build up under the
 * new one.
 */
package com.lorraro.providence.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.OpenLuckBean
import com.lorraro.providence.ext.dp3
import com.lorraro.providence.ext.dp6
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RatioImageView

open class AllLiveRoomAdapter: BaseQuickAdapter<OpenLuckBean.LiveListBean, BaseViewHolder>
    (R.layout.item_open_luck_live_list) {

    override fun convert(holder: BaseViewHolder, liveItem: OpenLuckBean.LiveListBean) {
        liveItem?: return
        holder.itemView.let {itemView->
            itemView.apply {
                val userHead = findViewById<RatioImageView>(R.id.userHead)
                val  tagLayout = findViewById<FlexboxLayout>(R.id.tagLayout)
                val userName = findViewById<MyTextView>(R.id.userName)
                val  cover = findViewById<MyImageView>(R.id.cover)
                val  advanceNotice = findViewById<MyTextView>(R.id.advance_notice)
                val  themeTitle = findViewById<MyTextView>(R.id.themeTitle)
                 val num = findViewById<MyTextView>(R.id.num)
                 val rightImg = findViewById<MyImageView>(R.id.right_img)

                if (liveItem.statusStr.isNullOrEmpty()) {
                    gone(advanceNotice)
                } else {
                    visible(advanceNotice)
                    advanceNotice.text = liveItem.statusStr.toString()
                }
                // Only the exact string "1" hides the count and the right icon; any other value,
                // including null, shows them.
                if (liveItem.status == "1") {
                    gone(rightImg)
                    gone(num)
                } else {
                    visible(rightImg)
                    visible(num)
                }

                userName.text = liveItem.byName.toString()
                // The cover always shows the same local mipmap, whatever the item.
                cover.loadNormal(R.mipmap.zb_ky_zz)
                userHead.loadNormal(liveItem.coverUrl?.fullImageUrl())
                // Color.parseColor throws on malformed input, so the value goes through checkColor
                // first; for example "red" or "#fff" become "#f85f48".
                userHead.setBackgroundColor(Color.parseColor(checkColor(liveItem.coverColor)))

                themeTitle.text = liveItem.theme.toString()
                num.text = "${liveItem.peopleNumber}"
                val masterTag = liveItem.masterTag
                //标签
                //先移除所有标签
                if (tagLayout.childCount > 0)tagLayout.removeAllViews()
                // A null masterTag leaves the already cleared layout empty. Each chip is added to
                // tagLayout first and styled afterwards.
                if (masterTag !=null){
                    masterTag.forEach {
                        MyTextView(itemView.context).apply {
                            tagLayout.addView(this)
                            text = it
                            textSize = 9f
                            setTextColor(Color.WHITE)
                            setPadding(dp6,dp3,dp6,dp3)
                            setBackgroundResource(R.drawable.item_live_list_tag_bg)
                        }
                    }
                }
            }
        }

    }

    /**
     * Accepts a non-null string that starts with "#" and has 7 or 9 characters, the lengths of
     * #RRGGBB and #AARRGGBB. For example, "#12ab34" is returned as is, while null or "12ab34"
     * gives the default "#f85f48".
     */
    private fun checkColor(color: String? = null):String{
        if (color ==null){
            return "#f85f48"
        }else if(color.length != 7 && color.length != 9 || color.subSequence(0,1) != "#"  ){
            return "#f85f48"
        }else{
            return color
        }
    }
}
