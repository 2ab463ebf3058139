/*
 * Epoxy model for the introduce page that puts resume text and an image into a
 * MasterIntroduceHolder on each bind.
 */
package com.lorraro.providence.epoxy.view.master

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadNormal

/**
 * 介绍页的图片 + 简介文字条目
 */
@EpoxyModelClass(layout = R.layout.master_introduce_img_tv_epoxy)
abstract class MasterIntroduceView : EpoxyModelWithHolder<MasterIntroduceHolder>() {

    @EpoxyAttribute
    var idImg: String? = null

    @EpoxyAttribute
    var resume: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.master_introduce_img_tv_epoxy
    }

    override fun bind(holder: MasterIntroduceHolder) {
        holder.textView.text = resume
        // The image id is expanded with fullImageUrl only when it is non-null; a null id passes
        // null straight to loadNormal.
        holder.img.loadNormal(idImg?.fullImageUrl())
    }
}
