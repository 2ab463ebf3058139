package com.lorraro.providence.epoxy.view.eclass

import android.text.TextUtils

import com.lorraro.providence.R
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.visible

/**
 * Fills the course item with [bean]; the divider line is hidden for the last item.
 */
fun OnLineCourseView.Holder.fillThis(
        bean: EClassRoomDetailBean.VideoDataBean,
        isLast: Boolean = false,
        isMine: Boolean = false
) {
    // A null photo URL is passed through to loadRound rather than skipped.
    img.loadRound(bean.photoUrl?.fullImageUrl())
    title.text = bean.title ?: ""

    // Only an empty price or the exact strings "0.00" and "0" count as free; the check is textual.
    if (!TextUtils.isEmpty(bean.price) && bean.price != "0.00" && bean.price != "0") {
        price.visible()
        price.text = "${bean.price}元"
        price.gone()
    } else {
        price.gone()
    }

    type.text = "${bean.courseNum}节课"
    // An empty course count keeps the view's space via inVisible instead of collapsing it with
    // gone.
    if (TextUtils.isEmpty(bean.courseNum)) {
        type.inVisible()
    } else {
        type.visible()
    }

    content.text = "${bean.summary}"
    master_name.text = "${bean.byName}"
    study_num.text = "${bean.buyNum}人学习"

    if (isLast) {
        line.gone()
    } else {
        line.visible()
    }

    // Each known type sets its badge and returns; any other type, including null, falls through to
    // hide the badge.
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
