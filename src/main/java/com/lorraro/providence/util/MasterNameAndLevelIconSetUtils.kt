/*
 * Decorates user names and chat avatars with a rank icon. setNameAndRankIcon appends a placeholder
 * to the name and covers it with an image span holding a mipmap bitmap, picking the slanted or the
 * upright resource. setAvatarRankIconOfChat first strips any icon added earlier, then adds an
 * ImageView overlapping the avatar inside the avatar's RelativeLayout parent.
 */
package com.lorraro.providence.util

import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.lorraro.providence.R
import com.lorraro.providence.ext.IS_MASTER

object MasterNameAndLevelIconSetUtils {

    /**
     * @param nameTextView 用户名控件
     * @param name 用户名
     * @param rankLevel 用户等级
     * @param isItalicsIcon 是否为倾斜等级 icon
     * */
    fun setNameAndRankIcon(nameTextView: TextView?, name: String, rankLevel: String? = null, isItalicsIcon: Boolean = false) {
        nameTextView?.let {
            // Only the rank string "5" gets the icon; any other value, including null, sets the
            // plain name.
            val realName: CharSequence = if (rankLevel == "5") {
                //更改为大师等级客户
                val changeName = "$name <img>"
                // The span covers the text after the space. For the name "Ann", changeName is "Ann
                // <img>" and the span runs from 4 to 9, so the bitmap replaces the placeholder.
                val sb = SpannableStringBuilder(changeName)
                Log.e("御用老师", "name = $name , changeName = $changeName")
                //取得资源图片
                val bitmap = BitmapFactory.decodeResource(Utils.getApp().resources, if (isItalicsIcon) R.mipmap.lt_hg else R.mipmap.lb_hg)

                //设置填充图片(名字和图片之间有个空格)
                sb.setSpan(VerticalImageSpan(bitmap), name.length + 1, changeName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                sb
            } else name
            nameTextView.text = realName
        }
    }

    fun setAvatarRankIconOfChat(avatarView: ImageView?, rank: String?) {
        avatarView?.let {
            // Without a RelativeLayout parent the alignment rules below cannot apply, so nothing
            // is added or removed.
            val relativeLayout = (it.parent as? RelativeLayout) ?: return
            // Removes the icon from an earlier call, so that repeated calls never stack icons and a
            // reused row keeps no icon of another user.
            relativeLayout.findViewById<ImageView>(R.id.id_master_level_icon)?.let {hasAddedIconView -> relativeLayout.removeView(hasAddedIconView) }
            // The removal above has already run, so a missing or non-"5" rank, or a set IS_MASTER,
            // leaves the avatar with no icon.
            if (rank.isNullOrEmpty() || rank != "5" || IS_MASTER) return
            val viewGroup = relativeLayout.parent

            val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (viewGroup is ViewGroup) {
                viewGroup.clipChildren = false
            }
            // The icon's end and top edges are aligned with the avatar's, and the -6dp margins
            // below push it 6dp outward in each direction, over the avatar's top-end corner.
            lp.addRule(RelativeLayout.ALIGN_END, avatarView.id)
            lp.addRule(RelativeLayout.ALIGN_TOP, avatarView.id)

            lp.marginEnd = SizeUtils.dp2px(-6f)
            lp.topMargin = SizeUtils.dp2px(-6f)

            val rankIcon = ImageView(avatarView.context)
            // This fixed id is what the removal step looks up on the next call.
            rankIcon.id = R.id.id_master_level_icon
            rankIcon.setImageResource(R.mipmap.lt_hg)
            rankIcon.layoutParams = lp
            relativeLayout.addView(rankIcon)
        }
    }
}
