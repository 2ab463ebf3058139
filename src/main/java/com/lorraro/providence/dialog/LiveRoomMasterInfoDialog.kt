/*
 * Fills a full-width profile dialog, anchored to the bottom, for a live room's master using a
 * LiveRoomInfoBean. initView must run first: it styles the window and binds the avatar, name,
 * order and fan counts, the tag row and three buttons into the nullable fields that setData writes
 * to. setData fills the texts and tag chips and chooses the follow button's label and click action
 * from isNoFollow. It hides the follow button for the owner or master, and wires the chat and main
 * buttons to call startMasterActivity with the master's uid before dismissing.
 */
package com.lorraro.providence.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.ext.dp18
import com.lorraro.providence.ext.dp7
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.screenWidth
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class LiveRoomMasterInfoDialog : NormalDialog<LiveRoomMasterInfoDialog>() {

    var tag_layout: FlexboxLayout? = null
    var userAvatar: MyImageView? = null
    var userNickName: MyTextView? = null
    var dd: MyTextView? = null
    var fs: MyTextView? = null
    var followButton: MyTextView? = null
    var mainButton: MyTextView? = null
    var privateChatButton: MyTextView? = null


    override fun provideDialogWidth(): Int {
        return screenWidth
    }

    override fun provideContentLayout(): Int {
        return R.layout.dialog_liveroom_masterinfo
    }

    /**
     * Builds one tag chip. It is added to tagLayout first so that its layoutParams exist as
     * FlexboxLayout params. It is then sized dp18 tall and wrap-content wide (-2 is WRAP_CONTENT),
     * padded by dp7 on both sides, with centred 10sp text.
     */
    private fun createTag(tagLayout: FlexboxLayout, text: String) {
        MyTextView(tagLayout.context).run {
            this.text = text
            tagLayout.addView(this)
            val lp = this.layoutParams as FlexboxLayout.LayoutParams
            lp.height = dp18
            lp.width = -2
            this.layoutParams = lp
            setBackgroundResource(R.drawable.master_list_tag)
            setPadding(dp7, 0, dp7, 0)
            gravity = Gravity.CENTER
            setTextColor(0xff535353.toInt())
            textSize = 10f
        }
    }

    fun setData(
        liveRoomInfo: LiveRoomInfoBean?,
        vm: LiveViewModel?,
        isNoFollow: Boolean,
        isOwnerOrMaster: Boolean,
    ) {
        // Every lookup is null-safe, so a missing masterInfo still runs through. The nickname
        // falls back to an empty string.
        userAvatar?.loadAvatar(liveRoomInfo?.masterInfo?.masterHeaderUrl?.fullImageUrl())
        userNickName?.text = liveRoomInfo?.masterInfo?.ByName ?: ""
        // The order count and fan count are shown with a fixed suffix appended to each value.
        dd?.text = "${liveRoomInfo?.masterInfo?.Torder}单"
        fs?.text = "${liveRoomInfo?.masterInfo?.FansNum}粉丝"
        // When not following, a click posts to vm.postFans and then dismisses. The request carries
        // act taken from isFans, a fixed type of "99", and did set to the master's uid, using
        // empty strings when values are absent. When already following, the label turns dark grey
        // and a click only dismisses.
        if (isNoFollow) {
            followButton?.text = "+关注"
            followButton?.singleClickListener {
                vm?.postFans(hashMapOf<String, String>().apply {
                    put("act", liveRoomInfo?.isFans ?: "")
                    put("type", "99")
                    put("did", liveRoomInfo?.masterInfo?.uid ?: "")
                })
                dismiss()
            }
        } else {
            followButton?.text = "已关注"
            followButton?.setTextColor(Color.parseColor("#333333"))
            followButton?.singleClickListener {
                dismiss()
            }
        }
        // Visibility is decided after the label and listener are set, so the owner or master never
        // sees the button, whatever isNoFollow says.
        if (isOwnerOrMaster) {
            followButton?.gone()
        } else {
            followButton?.visible()
        }
        // The current top activity is passed to startMasterActivity. A missing uid becomes an
        // empty string.
        privateChatButton?.singleClickListener {
            startMasterActivity(ActivityUtils.getTopActivity(),
                liveRoomInfo?.masterInfo?.uid ?: "")
            dismiss()
        }
        // mainButton reuses privateChatButton's action through performClick, so both buttons
        // behave the same. If privateChatButton is null, the safe call makes mainButton do
        // nothing.
        mainButton?.singleClickListener {
            privateChatButton?.performClick()
        }
        // Clears chips left by an earlier call so that a reused dialog shows only this room's
        // tags. A null MasterTag leaves the row empty.
        tag_layout?.run {
            if (this.childCount > 0) {
                this.removeAllViews()
            }
            liveRoomInfo?.masterInfo?.MasterTag?.forEach {
                createTag(this, it)
            }
        }
    }

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.transparency)
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.itemAnim)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView?.setPadding(0, 0, 0, 0)
        }
        // These lookups fill the fields that setData relies on. If setData runs before this, its
        // safe calls skip the views that are still null.
        tag_layout = contentView?.findViewById(R.id.tag_layout)
        userAvatar = contentView?.findViewById(R.id.userAvatar)
        userNickName = contentView?.findViewById(R.id.userNickName)
        dd = contentView?.findViewById(R.id.dd)
        fs = contentView?.findViewById(R.id.fs)
        followButton = contentView?.findViewById(R.id.followButton)
        mainButton = contentView?.findViewById(R.id.mainButton)
        privateChatButton = contentView?.findViewById(R.id.privateChatButton)
    }
}
