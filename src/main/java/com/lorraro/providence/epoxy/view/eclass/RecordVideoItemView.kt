/*
 * Binds one row of a recorded-class list: the course record's title, a recording-status line and a
 * marker image, with clicks on the row handed to a callback. The act string picks the status
 * wording and marker visibility, and it is passed to that callback too. Holder caches the views
 * once, and bind fills them each time the row is reused.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass(layout = R.layout.epoxy_item_record_video_class)
abstract class RecordVideoItemView : EpoxyModelWithHolder<RecordVideoItemView.Holder>() {
    @EpoxyAttribute
    var recordClassBean: RecordClassBean.CourseRecordBean? = null
    @EpoxyAttribute
    var act : String? = null
    /**
     * DoNotHash keeps this lambda out of equals and hashCode, so a new lambda on each build does
     * not by itself count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var block: ((String?, RecordClassBean.CourseRecordBean?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null recordClassBean leaves the row untouched and sets no click listener.
        recordClassBean?.let {
            holder.m_title.text = it.title.toString()
            // For "0" and "1" the marker is hidden and createTime is prefixed as a completed
            // recording. For "-1" the marker shows and createTime is prefixed as the last
            // recording. An empty createTime shows the not-recorded label, null hides the marker
            // and clears the text, and any other value sets neither.
            when (act) {
                "0" -> {
                    holder.point.gone()
                    if(TextUtils.isEmpty(it.createTime)) {
                        holder.m_content.text = "未录制"
                    } else {
                        holder.m_content.text = "完成录制：" + it.createTime
                    }
                }
                "1" -> {
                    holder.point.gone()
                    if(TextUtils.isEmpty(it.createTime)) {
                        holder.m_content.text = "未录制"
                    } else {
                        holder.m_content.text = "完成录制：" + it.createTime
                    }
                }
                "-1" -> {
                    holder.point.visible()
                    if (TextUtils.isEmpty(it.createTime)) {
                        holder.m_content.text = "未录制"
                    } else {
                        holder.m_content.text = "最后录制：" + it.createTime
                    }
                }
                null -> {
                    holder.point.gone()
                    holder.m_content.text = ""
                }
            }
            holder.viewItem.singleClickListener {
                // Only "0", "1" and "-1" reach the callback, which gets the act and record the
                // model holds when the click happens.
                when (act) {
                    "0" -> {
                        block?.invoke(act, recordClassBean)
                    }
                    "1" -> {
                        block?.invoke(act, recordClassBean)
                    }
                    "-1" -> {
                        block?.invoke(act, recordClassBean)
                    }
                }
            }
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var viewItem: View

        lateinit var m_title: MyTextView

        lateinit var m_content: MyTextView
        lateinit var point: MyImageView

        override fun bindView(itemView: View) {
            viewItem = itemView
            m_title = itemView.findViewById(R.id.m_title)

            m_content = itemView.findViewById(R.id.m_content)
            point = itemView.findViewById(R.id.point)
        }
    }
}
