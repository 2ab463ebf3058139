/*
 * Shows the post's reply bar when replies are allowed and wires its tap handler. It also marks the
 * page as loaded on every call. MainUiObserver passes it as the callback to hideViewLoadSir, so it
 * runs as part of hiding the loading view.
 */
package com.lorraro.providence.ui.activity

import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.MainViewModel

internal class BindReplyStateAction(
    private val observer: MainUiObserver,
    private val model: MainViewModel.MainUiModel?,
) : () -> Unit {
    override fun invoke() {
        // isReply is compared with the string "1". Any other value, or a null model, leaves the
        // bottom bar as it is and attaches no click listener.
        if (model?.tieDetailBean?.isReply == "1") {
            observer.activity.binding.bottomLayout.visible()
            observer.activity.binding.hfCount.text = model.tieDetailBean?.replyNum
            observer.activity.binding.bottomLayout.singleClickListener {
                // The tap reads activity.tieBean at tap time, not when the listener is set, so a
                // later refresh that replaces tieBean changes the outcome.
                if (observer.activity.tieBean?.surplusReplyNumber == "0") {
                    observer.activity.showShortMsg("")
                } else {
                    observer.activity.dataBean = null
                    observer.activity.replayBean = null
                    KeyboardUtils.showSoftInput(observer.activity)
                }
            }
        }
        // loadSuccess is set whether or not the reply bar was shown.
        observer.activity.loadSuccess = true
        // Only when IS_MASTER is true and no replies remain are the input hint and the hf0 label
        // replaced. Nothing here restores them otherwise.
        if (observer.activity.IS_MASTER) {
            if (observer.activity.tieBean?.surplusReplyNumber == "0") {
                observer.activity.binding.editText.hint = "本帖回复次数已用完"
                observer.activity.binding.hf0.text = "本帖回复次数已用完"
            }
        }
    }
}
