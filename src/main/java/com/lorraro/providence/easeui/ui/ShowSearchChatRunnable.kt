/*
 * Sets up the toolbar's right image as an enlarged search icon and shows it. A tap opens the
 * admin-only chat search screen. `singleClickListener` is given the tap handler, so each run sets
 * it again.
 */
package com.lorraro.providence.easeui.ui

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ui.activity.AdminOnlySearchChat

class ShowSearchChatRunnable(private val fragment: EaseConversationListFragment):Runnable {
    override fun run() {
        fragment.binding.toolbarLayout.commonRightImageLayout?.visible()
        fragment.binding.toolbarLayout.commonRightImageChild?.loadNormal(R.mipmap.sy_ss)
        fragment.binding.toolbarLayout.commonRightImageChild?.scaleX=1.2f
        fragment.binding.toolbarLayout.commonRightImageChild?.scaleY=1.2f
        fragment.binding.toolbarLayout.commonRightImageLayout?.singleClickListener{
            ActivityUtils.startActivity(Intent(fragment.mActivity, AdminOnlySearchChat::class.java))
        }
    }

}
