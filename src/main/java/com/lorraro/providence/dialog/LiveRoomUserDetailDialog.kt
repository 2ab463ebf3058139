/*
 * Shows a screen-wide dialog with a live-room user's nickname, avatar, sex, birthday and up to
 * three photo thumbnails, plus moderation buttons. initView binds the views and click handlers,
 * and setData then stores the view model and the clicked mic entry, picks which buttons show and
 * fills the photos. Each action button dismisses the dialog and passes an act code to
 * setLiveStatus, which posts it through LiveViewModel.postLiveOrderStatus. Photo taps open an
 * image viewer over the list that setData last collected.
 */
package com.lorraro.providence.dialog

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ActivityUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.lorraro.providence.R
import com.lorraro.providence.entity.LiveOrderDetail
import com.lorraro.providence.entity.LiveRoomInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startImageLookActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.LiveViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

class LiveRoomUserDetailDialog : NormalDialog<LiveRoomUserDetailDialog>() {
    private var vm: LiveViewModel? = null
    private var liveOrderDetail: LiveOrderDetail? = null
    private var clickLianmaiBean: LiveRoomInfoBean.LianMaiListBean? = null

    override fun provideContentLayout() = R.layout.dialog_liveroom_user_detail

    /**
     * Uses the full screen width so the dialog spans the screen horizontally.
     */
    override fun provideDialogWidth(): Int {
        return getScreenWidth()
    }

    var nickName: MyTextView? = null
    var avatar: MyImageView? = null
    var sex: MyTextView? = null
    var birthday: MyTextView? = null

    var imgBox: View? = null
    var img1: MyImageView? = null
    var img2: MyImageView? = null
    var img3: MyImageView? = null
    var kicked_room: MyTextView? = null //踢出
    var yichushangmai: MyTextView? = null //移除上麦
    var qingxiamai: MyTextView? = null //请下麦
    var yaoqingshangmai: MyTextView? = null //邀请上麦

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        super.windowBackground(R.drawable.transparency)
        contentView?.findViewById<View>(R.id.close)?.singleClickListener {
            dismiss()
        }

        // setData writes to these views through safe calls, so if it runs before initView its view
        // updates are silently skipped.
        nickName = contentView?.findViewById(R.id.nickName)
        avatar = contentView?.findViewById(R.id.avatar)
        sex = contentView?.findViewById(R.id.sex)
        birthday = contentView?.findViewById(R.id.birthday)
        imgBox = contentView?.findViewById(R.id.imgBox)
        img1 = contentView?.findViewById(R.id.img1)
        img2 = contentView?.findViewById(R.id.img2)
        img3 = contentView?.findViewById(R.id.img3)

        kicked_room = contentView?.findViewById(R.id.kicked_room)
        yichushangmai = contentView?.findViewById(R.id.yichushangmai)
        qingxiamai = contentView?.findViewById(R.id.qingxiamai)
        yaoqingshangmai = contentView?.findViewById(R.id.yaoqingshangmai)

        // Sends act "5" with the clicked entry's loid and uid and no loading indicator; with no
        // clicked entry both become empty strings.
        kicked_room?.singleClickListener {
            dismiss()
            setLiveStatus(
                "5",
                clickLianmaiBean?.loid ?: "",
                clickLianmaiBean?.uid ?: "",
                false
            )
        }

        yichushangmai?.singleClickListener {
            dismiss()
            setLiveStatus(
                "1",
                clickLianmaiBean?.loid ?: "",
                clickLianmaiBean?.uid ?: "",
                false
            )
        }

        qingxiamai?.singleClickListener {
            dismiss()
            setLiveStatus(
                "4",
                clickLianmaiBean?.loid ?: "",
                clickLianmaiBean?.uid ?: "",
                false
            )
        }

        // Only the act is given, so loid falls back to the clicked entry's loid, exeUid stays
        // empty and a loading indicator is shown.
        yaoqingshangmai?.singleClickListener {
            dismiss()
            setLiveStatus(
                "2",
            )
        }

        img1?.singleClickListener {
            lookImage(it)
        }
        img2?.singleClickListener {
            lookImage(it)
        }
        img3?.singleClickListener {
            lookImage(it)
        }
    }

    /**
     * Opens the viewer on the whole photo list, positioned by the URL stored in the tapped
     * thumbnail's tag; a view without a String tag yields an empty URL.
     */
    fun lookImage(v: View?) {
        val url = v?.tag as? String? ?: ""
        startImageLookActivity(ActivityUtils.getTopActivity(), myPhotos, url)
    }

    //设置直播操作
    fun setLiveStatus(
        act: String,
        loid: String = clickLianmaiBean?.loid ?: "",
        exeUid: String = "",
        loading: Boolean = true
    ) {
        // Every action sends the same three keys, and only their values differ between buttons.
        val params = HashMap<String, String?>()
        params["loid"] = loid
        params["act"] = act
        params["exeUid"] = exeUid
        vm?.postLiveOrderStatus(params, loading)
    }

    /**
     * A null liveOrderDetail returns at once, leaving the view model, entry, buttons and photos
     * from any earlier call untouched.
     */
    fun setData(
        vm: LiveViewModel?,
        liveOrderDetail: LiveOrderDetail?,
        clickLianmaiBean: LiveRoomInfoBean.LianMaiListBean?,
        isLianmai: Boolean,
        isPaimai: Boolean,
        isPaimaiFirst: Boolean,
        haveUserOnLineLianmai: Boolean
    ) {
        if (liveOrderDetail == null) {
            return
        }
        this.vm = vm
        this.liveOrderDetail = liveOrderDetail
        this.clickLianmaiBean = clickLianmaiBean

        // All four buttons are hidden first so that ones shown by an earlier call do not stay
        // visible.
        kicked_room?.gone()
        yichushangmai?.gone()
        qingxiamai?.gone()
        yaoqingshangmai?.gone()

        // The first true flag wins, in the order isLianmai, isPaimaiFirst, isPaimai; e.g.
        // isLianmai and isPaimai both true shows only the kick and qingxiamai buttons. The kick
        // button appears in every branch.
        if (isLianmai) {//主播连麦
            kicked_room?.visible()
            qingxiamai?.visible()
        } else if (isPaimaiFirst) {//邀请上麦
            kicked_room?.visible()
            yichushangmai?.visible()
            // The invite button is offered only when no user is already connected on mic.
            if (!haveUserOnLineLianmai) {
                yaoqingshangmai?.visible()
            }
        } else if (isPaimai) {//已经拍买上麦
            kicked_room?.visible()
            yichushangmai?.visible()
        } else {//普通用户
            kicked_room?.visible()
        }


        nickName?.text = clickLianmaiBean?.nickName
        avatar?.loadAvatar(clickLianmaiBean?.photoURL?.fullImageUrl().toString())
        sex?.text = "性别：${liveOrderDetail.sex}"
        birthday?.text = "生日：${liveOrderDetail.birthday}"
        val photos = liveOrderDetail.photos
        // Cleared so that a detail without photos does not reuse the previous call's list in the
        // viewer.
        myPhotos = null
        if (photos == null || photos.size == 0) {
            imgBox?.gone()
        } else {
            myPhotos = ArrayList()
            imgBox?.visible()
            img1?.gone()
            img2?.gone()
            img3?.gone()
            // Only indexes 0 to 2 get a thumbnail, but every photo is added to myPhotos; with five
            // photos, three thumbnails show and the viewer list holds five.
            photos?.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        img1?.visible()
                        img1?.loadNormal(s?.fullImageUrl().toString())
                        img1?.tag = s
                    }
                    1 -> {
                        img2?.visible()
                        img2?.loadNormal(s?.fullImageUrl().toString())
                        img2?.tag = s
                    }
                    2 -> {
                        img3?.visible()
                        img3?.loadNormal(s?.fullImageUrl().toString())
                        img3?.tag = s
                    }
                }
                myPhotos?.add(s)
            }
        }
    }

    /**
     * Holds the image viewer's list, and is null whenever the last accepted detail had no photos.
     */
    private var myPhotos: ArrayList<String>? = null

}
