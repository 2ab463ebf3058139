/*
 * Epoxy model for one course row in a list. bind fills the row through fillThis and then, when
 * mineClassFrom is set, hides the type and icon views and reuses master_name and study_num for a
 * learner count and a time line. The click listener is attached once per holder in
 * ListHolder.bindView. bind puts the current bean in the root view's tag, so a recycled holder's
 * listener always reads the bean bound last. Holder only looks up child views, so fillThis works
 * on any Holder.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView
import android.text.TextUtils
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.visible

abstract class OnLineCourseView : EpoxyModelWithHolder<OnLineCourseView.ListHolder>() {
    /**
     * Click callback; the listener checks that it is initialized, so a model without one gives
     * rows that ignore clicks.
     */
    lateinit var block: (EClassRoomDetailBean.VideoDataBean) -> Unit
    /**
     * Must be set before bind; if it is not, bind returns and leaves the holder's views as they
     * were.
     */
    lateinit var bean: EClassRoomDetailBean.VideoDataBean
    /**
     * Only the true case changes anything; false leaves the background as inflated or as an
     * earlier bind left it.
     */
    var whiteBg = false
    var mineClassFrom = false

    override fun getDefaultLayout(): Int = R.layout.item_online_course

    override fun bind(holder: ListHolder) {
        super.bind(holder)
        if (!::bean.isInitialized) return
        // Uses the defaults isLast = false and isMine = false, so the divider line stays visible
        // for every row built here.
        holder.fillThis(bean)
        if (mineClassFrom) {
            holder.type.gone()
            holder.type_layout.gone()
            holder.master_name_icon.gone()
            holder.study_num_icon.gone()
            // This overwrites the author name fillThis just wrote, so the master_name slot shows
            // the learner count instead.
            holder.master_name.text = "${bean.buyNum}人学习"
            // IS_MASTER picks one of two label prefixes, and either way the value shown is
            // formatCreateTime.
            holder.study_num.text = "${if (IS_MASTER) "发布时间：" else "上次学习："}${bean.formatCreateTime}"
        }
        // The click listener set in ListHolder.bindView reads the bean from the tag
        if (::block.isInitialized) holder.viewItem.tag = bean
        if (whiteBg)  holder.viewItem.setBackgroundColor(Color.WHITE)
    }

    inner class ListHolder : Holder() {
        lateinit var viewItem: View
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewItem = itemView
            viewItem.singleClickListener {
                // ListHolder is inner, so this reads the block of the model instance that owns the
                // holder.
                if (!::block.isInitialized) return@singleClickListener
                val tag = viewItem.tag
                // The tag is missing or of another type when bind never stored a bean, and then
                // the click does nothing.
                if (tag == null || tag !is EClassRoomDetailBean.VideoDataBean) return@singleClickListener
                block(tag)
            }
        }
    }

    open class Holder : EpoxyHolder() {
        lateinit var master_name_layout: MyLinearLayout
        lateinit var study_num_layout: MyLinearLayout
        lateinit var type_layout: MyLinearLayout

        lateinit var master_name_icon: MyImageView
        lateinit var study_num_icon: MyImageView
        lateinit var type_icon: MyImageView

        lateinit var img: MyImageView

        lateinit var title: MyTextView
        lateinit var price: MyTextView
        lateinit var content: MyTextView
        lateinit var master_name: MyTextView
        lateinit var study_num: MyTextView
        lateinit var type: MyTextView

        lateinit var line: View

        lateinit var sign: MyTextView

        /**
         * Delegates to bind so subclasses can call super.bindView and get every view looked up
         * before adding their own setup.
         */
        override fun bindView(itemView: View) {
            bind(itemView)
        }

        fun bind(itemView: View) {
            master_name_layout = itemView.findViewById(R.id.master_name_layout)
            study_num_layout = itemView.findViewById(R.id.study_num_layout)
            type_layout = itemView.findViewById(R.id.type_layout)

            master_name_icon = itemView.findViewById(R.id.master_name_icon)
            study_num_icon = itemView.findViewById(R.id.study_num_icon)
            type_icon = itemView.findViewById(R.id.type_icon)

            img = itemView.findViewById(R.id.img)

            title = itemView.findViewById(R.id.title)
            price = itemView.findViewById(R.id.price)
            content = itemView.findViewById(R.id.content)
            master_name = itemView.findViewById(R.id.master_name)
            study_num = itemView.findViewById(R.id.study_num)
            type = itemView.findViewById(R.id.type)

            line = itemView.findViewById(R.id.line)

            sign = itemView.findViewById(R.id.sign)
        }

    }
}

/**
 * Fills the course item with [bean]; the divider line is hidden for the last item.
 */
fun OnLineCourseView.Holder.fillThis(
        bean: EClassRoomDetailBean.VideoDataBean,
        isLast: Boolean = false,
        isMine: Boolean = false
) {
    img.loadRound(bean.photoUrl?.fullImageUrl())
    title.text = bean.title ?: ""

    // Hidden for an empty or null price, "0.00" or "0". For example, "12.50" shows as "12.50元",
    // while "0.0" still passes this check.
    if (!TextUtils.isEmpty(bean.price) && bean.price != "0.00" && bean.price != "0") {
        price.visible()
        price.text = "${bean.price}元"
    } else {
        price.gone()
    }

    // The text is set before the check, so an empty courseNum still leaves "节课" behind, hidden
    // with inVisible so the row keeps its space.
    type.text = "${bean.courseNum}节课"
    if (TextUtils.isEmpty(bean.courseNum)) {
        type.inVisible()
    } else {
        type.visible()
    }

    // String templates render a null field as the text "null".
    content.text = "${bean.summary}"
    master_name.text = "${bean.byName}"
    study_num.text = "${bean.buyNum}人学习"

    if (isLast) {
        line.gone()
    } else {
        line.visible()
    }

    // Each known type code sets a badge and returns early, skipping the final gone; any other
    // value, including null, hides the badge.
    when (bean.type) {
        "1" -> {
            sign.setBackgroundResource(R.drawable.eclass_audio_sign)
            sign.visible()
            sign.text = "音频"
            return
        }
        "2" -> {
            sign.setBackgroundResource(R.drawable.eclass_video_sign)
            sign.visible()
            sign.text = "视频"
            return
        }
        "3" -> {
            sign.setBackgroundResource(R.drawable.eclass_text_sign)
            sign.visible()
            sign.text = "图文"
            return
        }
    }
    sign.gone()
}
