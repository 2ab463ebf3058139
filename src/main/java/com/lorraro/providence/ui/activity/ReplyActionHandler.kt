/*
 * Routes reply-list events from the question detail screen to actions on the owning
 * QaProblemDetailActivity, keyed by an integer code. Code 0 asks to accept a reply, codes 1 and 3
 * choose a reply target and open the keyboard, code 2 opens a master's page, and code 4 toggles
 * voice playback. Each branch checks the runtime type of data first and does nothing if it does
 * not match, and it reads and writes the activity's fields directly.
 */
package com.lorraro.providence.ui.activity

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startMasterActivity

class ReplyActionHandler(private val owner: QaProblemDetailActivity) : (Int, Any) -> Unit {

    override fun invoke(index: Int, data: Any) {
        when (index) {
            0 -> {
                if (owner.tieBean != null) {
                    // Acceptance is offered only while no reply in the list is already marked
                    // selected with "1"; a null or empty replyList leaves isSelected false.
                    var isSelected = false
                    owner.tieBean?.replyList?.forEach {
                        if ("1" == it.isSelected) isSelected = true
                    }
                    if (!isSelected) {
                        if (data is TieDetailBean.ReplyListBean) {
                            CommonDialog.getInstance().apply {
                                showInActivity(owner)
                                title("采纳后问答自动结束，且无法修改")
                                enterText("确认采纳")
                                cancelText("取消")
                                setOnClick {
                                    // Index 0 of the dialog click is the confirm button; the
                                    // request map carries fbid, or an empty string when it is
                                    // null, and the reply's uid goes as a separate argument.
                                    if (it == 0) {
                                        hashMapOf<String, String>().apply {
                                            put("fbid", data.fbid ?: "")
                                            owner.vm?.acceptTie(this, data.uid)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                //回帖回复
                if (owner.binding.SurplusReplyNumber0.visibility == View.VISIBLE || owner.masterNotReply()) {
                    owner.showShortMsg("回复次数已用完")
                    return
                }
                if (data is TieDetailBean.ReplyListBean) {
                    owner.apply {
                        // Each of replayBean and dataBean is cleared whenever the other is set, so
                        // at most one reply target is non-null after either branch.
                        replayBean = data
                        dataBean = null
                        KeyboardUtils.showSoftInput(owner)
                    }
                }
            }
            3 -> {
                //回帖回复 指定
                if (owner.binding.SurplusReplyNumber0.visibility == View.VISIBLE || owner.masterNotReply()) {
                    owner.showShortMsg("回复次数已用完")
                    return
                }
                if (data is TieDetailBean.ReplyListBean.DataBean) {
                    owner.apply {
                        dataBean = data
                        replayBean = null
                        KeyboardUtils.showSoftInput(owner)
                    }
                }
            }
            2 -> {
                //打开大师主页
                if (data is String) {
                    // The global PAY_CHANNEL is set before navigation, so it already holds this
                    // value when the master activity starts.
                    MyConstants.PAY_CHANNEL = "app-bbs-details"
                    owner.startMasterActivity(owner, data)
                }
            }
            4 -> {
                //语音播放
                if (data is TieDetailBean.ReplyListBean) {
                    if (owner.voicePlayer == null) {
                        owner.voicePlayer = EaseChatRowVoicePlayer.getInstance(owner)
                    }
                    val url = data.imagesURL//语音路径
                    //正在播放
                    if (owner.voicePlayer?.isPlaying == true) {
                        //同一个
                        val nextPath = owner.voicePlayer?.localUrl
                        owner.voicePlayer?.stop()
                        if (url == nextPath) {
                            owner.controller.currentPlayUrl = ""
                            owner.controller.requestModelBuild()
                            return
                        }
                    }
                    //新语音
                    owner.voicePlayer?.localUrl = url
                    // The completion callback clears currentPlayUrl and rebuilds the list, while
                    // currentPlayUrl is set just below so the rebuild can mark the playing row.
                    owner.voicePlayer?.play(url ?: "") {
                        owner.controller.currentPlayUrl = ""
                        owner.controller.requestModelBuild()
                    }
                    owner.controller.currentPlayUrl = url ?: ""
                    owner.controller.requestModelBuild()
                }
            }
        }
    }
}
