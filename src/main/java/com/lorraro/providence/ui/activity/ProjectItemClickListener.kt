/*
 * Takes the SelectProjectBean stored in the tapped view's tag and saves it on the activity. It
 * then refreshes the project text and closes the popup. Taps on views without such a tag are
 * ignored.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.lorraro.providence.entity.SelectProjectBean

/**
 * 项目item点击监听
 */
class ProjectItemClickListener(private val owner: QaPublishActivitySelectProjectClick) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val bean = v.tag
        if (bean != null && bean is SelectProjectBean) {
            //点击了项目
            owner.activity.selectProjectBean = bean
            owner.activity.setProjectText()

            owner.activity.popupWindow?.dismiss()
        }
    }
}
