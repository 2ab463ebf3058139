/*
 * Shows a full-width bottom panel with the room master's nickname and avatar, plus a button that
 * follows them. initView finds the three views. setData must come after it, because until then the
 * fields are null and every assignment is skipped. Tapping the follow button builds a request map
 * from the room info, hands it to the view model's postFans, and then dismisses the dialog.
 */
package com.lorraro.providence.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class LiveRoomFollowMasterDialog : NormalDialog<LiveRoomFollowMasterDialog>() {
    var nickName: MyTextView? = null
    var userAvatar:MyImageView? = null
    var nowFollow:MyTextView? = null

    override fun provideDialogWidth(): Int = getScreenWidth()

    override fun provideContentLayout(): Int = R.layout.dialog_liveroom_followmaster

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.transparency)
        // These window settings run after windowBackground and pin the panel to the bottom with a
        // transparent background and no decor padding.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.itemAnim)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
        }
        nickName = contentView?.findViewById(R.id.userNickName)
        userAvatar= contentView?.findViewById(R.id.userAvatar)
        nowFollow=contentView?.findViewById(R.id.nowFollow)
    }

    fun setData(liveRoomInfo:LiveRoomInfoBean?,vm: LiveViewModel?) {
        // If the master info or name is missing, the nickname is left empty. The
        // avatar below receives "null".
        nickName?.text= liveRoomInfo?.masterInfo?.ByName ?: ""

        userAvatar?.loadAvatar(liveRoomInfo?.masterInfo?.masterHeaderUrl?.fullImageUrl().toString())
        nowFollow?.singleClickListener{
            // A missing isFans or uid becomes an empty string, isFans is sent under "act", and
            // type is always "99".
            val map = hashMapOf<String,String>()
            map.run {
                put("act",liveRoomInfo?.isFans ?: "")
                put("type","99")
                put("did",liveRoomInfo?.masterInfo?.uid ?: "")
            }
            vm?.postFans(map)
            dismiss()
        }

    }

    /**
     * Empty overload that changes nothing.
     */
    fun setData() {}
}
