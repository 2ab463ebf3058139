/*
 * Fills one reused list row showing the top of a tie detail: author, time, credit, content,
 * optional private details, counters and a grid of images. Epoxy inflates the row from
 * getDefaultLayout and calls Holder.bindView once to cache its child views. It then calls bind
 * with data each time the row is shown. Because rows are reused, bind sets visibility explicitly
 * for most sections and rebuilds the image views in code.
 */
package com.lorraro.providence.epoxy.view.qa

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.dp1
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.shareTimeFormat
import com.lorraro.providence.ext.startImageLookActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class TieDetailTopView: EpoxyModelWithHolder<TieDetailTopView.Holder>() {
    /**
     * Every read goes through safe calls, so a null data never throws; interpolated fields then
     * show the text "null".
     */
    @EpoxyAttribute var data: TieDetailBean? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_tie_topview
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.avatar.loadAvatar(data?.photoURL?.fullImageUrl())
        holder.name.text = data?.nickName
        holder.time.text = data?.createTime?.shareTimeFormat()
        holder.price.text = "${data?.credit}太极铢"
        holder.content.text = data?.content
        // The private block shows when either flag is exactly "1". It is hidden when isReply is
        // "0" and isSelf is not "1"; any other isReply value leaves the block as the reused view
        // last had it.
        if (data?.isReply == "1" || data?.isSelf == "1") {
            holder.line.visible()
            holder.privateLayout.visible()
            // Only the codes "0", "1" and "2" set text; any other code keeps what the sex view
            // showed before.
            when(data?.sex) {
                "0" -> holder.sex.text = "未知"
                "1" -> holder.sex.text = "男"
                "2" -> holder.sex.text = "女"
            }
            holder.address.text = data?.birth_Address
            holder.birthday.text = "${data?.birthday}（阳历生日）"
            // The parent of num is toggled rather than num itself, so the whole row hides when
            // material is null or empty.
            if (TextUtils.isEmpty(data?.material)) {
                (holder.num.parent as View).gone()
            } else {
                (holder.num.parent as View).visible()
                // Commas become two spaces, so "3,7,9" shows as "3  7  9" followed by the suffix.
                holder.num.text = "${data?.material?.replace(",", "  ")} （随机报数）"
            }
        } else if (data?.isReply == "0") {
            holder.privateLayout.gone()
            holder.line.gone()
        }

        holder.qaPeopleNum.text = "${data?.readCount}人"
        holder.qaCount.text = "${data?.replyNum}次"
        // Only the exact string "0" hides the reply section; null or an empty string keeps it
        // visible.
        if (data?.replyNum == "0") {
            holder.allReplyTempView.gone()
        } else {
            holder.allReplyTempView.visible()
        }

        if (data?.imagesURL.isNullOrEmpty()) {
            holder.imageLayout.gone()
        } else {
            holder.imageLayout.visible()
            // Old children are cleared before the loop adds one view per URL, so a reused row does
            // not stack images from the previous item.
            holder.imageLayout.removeAllViews()
        }
        data?.imagesURL?.forEach { img ->
            //动态代码添加ImageView
            val myIv = MyImageView(holder.imageLayout.context)
            myIv.setBackgroundResource(R.drawable.share_detail_img_bg)
            myIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            holder.imageLayout.addView(myIv)

            myIv.loadNormal(img.fullImageUrl())
            // The cast holds because addView gives a child of FlexboxLayout its default
            // FlexboxLayout.LayoutParams, which is why the params are read only after addView.
            val layoutParams = myIv.layoutParams as FlexboxLayout.LayoutParams
            //获取屏幕宽度，然后三等分
            val width = ((getScreenWidth() - 54.dp) / 3f).toInt()
            layoutParams.width = width
            layoutParams.topMargin = 1.dp
            layoutParams.bottomMargin = 1.dp
            layoutParams.height = width
            myIv.layoutParams = layoutParams
            myIv.setPadding(dp1, dp1, dp1, dp1)

            // Passes the full URL list and the tapped URL to startImageLookActivity; a null list
            // becomes an empty one.
            myIv.setOnClickListener {
                startImageLookActivity(holder.imageLayout.context, data?.imagesURL ?: arrayListOf(), img)
            }
        }
    }

    /**
     * Caches child views once per inflated row; bind must not run before bindView has set these
     * lateinit fields.
     */
    class Holder: EpoxyHolder() {
        override fun bindView(item: View) {
            imageLayout = item.findViewById(R.id.img_layout)
            line = item.findViewById(R.id.line)
            avatar = item.findViewById(R.id.avatar)
            name = item.findViewById(R.id.name)
            time = item.findViewById(R.id.time)
            // The price view is looked up under the id type.
            price = item.findViewById(R.id.type)
            content = item.findViewById(R.id.content)
            privateLayout = item.findViewById(R.id.private_layout)
            sex = item.findViewById(R.id.sex)
            address = item.findViewById(R.id.address)
            birthday = item.findViewById(R.id.birthday)
            num = item.findViewById(R.id.num)
            qaPeopleNum = item.findViewById(R.id.qa_people_num)
            qaCount = item.findViewById(R.id.qa_count)
            allReplyTempView = item.findViewById(R.id.temp_all_reply)
        }

        lateinit var imageLayout: FlexboxLayout
        lateinit var line: View
        lateinit var avatar: MyImageView
        lateinit var name: MyTextView
        lateinit var time: MyTextView
        lateinit var price: MyTextView
        lateinit var content: MyTextView
        lateinit var privateLayout: MyLinearLayout
        lateinit var sex: MyTextView
        lateinit var address: MyTextView
        lateinit var birthday: MyTextView
        lateinit var num: MyTextView
        lateinit var qaPeopleNum: MyTextView
        lateinit var qaCount: MyTextView
        lateinit var allReplyTempView: View
    }
}
