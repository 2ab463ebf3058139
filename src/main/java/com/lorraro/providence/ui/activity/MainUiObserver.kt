/*
 * Reacts to each MainUiModel from the view model and updates QaProblemDetailActivity. An accept
 * result refreshes the page, may open a dialog whose click runs StartMasterOnClick, and returns
 * early. Otherwise the post detail is copied into the activity and its header views. Reply results
 * show a toast whose hide action clears the input. Each non-accept path ends by hiding the loading
 * view with BindReplyStateAction and, for posts without replies, scrolling to the top.
 */
package com.lorraro.providence.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.MainViewModel

internal class MainUiObserver(val activity: QaProblemDetailActivity) :
    Observer<MainViewModel.MainUiModel?> {

    override fun onChanged(model: MainViewModel.MainUiModel?) {
        when {
            // The return below makes an accepted update skip reply handling, loading-view hiding
            // and scrolling.
            model?.acceptStatus == true -> {
                activity.refresh()
                // The dialog appears only when an accepted user id is present, and its click
                // handler receives this same model.
                if (!TextUtils.isEmpty(model.acceptUid)) {
                    CommonDialog.getInstance().run {
                        showInActivity(activity)
                        title("采纳成功，是否赞赏/下单老师，进行深度沟通？")
                        enterText("确定")
                        cancelText("取消")
                        setOnClick(
                            StartMasterOnClick(
                                this@MainUiObserver,
                                model
                            )
                        )
                    }
                }
                return
            }
            else -> {
                model?.tieDetailBean?.also {
                    activity.tieBean = it
                    activity.binding.icon?.loadAvatar(
                        it.photoURL?.fullImageUrl()
                    )
                    activity.binding.nickname?.text = it.nickName
                    activity.binding.type?.text = "${it.credit}太极铢"
                    activity.binding.replyCount?.text = "${it.surplusReplyNumber}次"
                    // The remaining-replies marker is toggled only when the post belongs to the
                    // current user (G_UID). For other users it keeps its earlier visibility.
                    if (it.uid == G_UID) {
                        if (it.surplusReplyNumber == "0") {
                            activity.binding.SurplusReplyNumber0?.visible()
                        } else {
                            activity.binding.SurplusReplyNumber0?.gone()
                        }
                    }
                    activity.controller.setData(it)
                    // Disabled replies hide the bar here. Showing it for isReply "1" is left to
                    // BindReplyStateAction.
                    if (it.isReply == "0") {
                        if (activity.binding.bottomLayout.visibility == View.VISIBLE) {
                            activity.binding.bottomLayout?.gone()
                        }
                    }
                }
            }
        }
        // Both flags can be true in one model, which gives two toasts and two refreshes.
        model?.apply {
            if (replyStatus == true) {
                activity.showShortMsg(
                    "回复成功",
                    activity, ReplySuccessHideAction(this@MainUiObserver)
                )
                activity.refresh()
            }
            if (replyFloorStatus == true) {
                activity.showShortMsg(
                    "回复成功",
                    activity, ReplyFloorSuccessHideAction(this@MainUiObserver)
                )
                activity.refresh()
            }
        }

        activity.hideViewLoadSir(BindReplyStateAction(this, model))

        // Any of replyNum "0", a null list or an empty list triggers the scroll. A null model also
        // does, because the null-safe replyList check yields null.
        if ((model?.tieDetailBean?.replyNum == "0" || model?.tieDetailBean?.replyList == null || model.tieDetailBean?.replyList?.size == 0)) {
            activity.binding.recyclerView?.post(MainUiScrollToTopRunnable(this))
        }
    }
}
