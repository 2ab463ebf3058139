package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.MessageViewModel

/**
 * Returns a new MessageViewModel on every call, never a shared instance.
 * [HuaweiOnlyEaseChatFragment.messageViewModel], [EaseChatFragment.messageViewModel]
 */
object MessageViewModelProvider: () -> MessageViewModel {
    override fun invoke(): MessageViewModel {
        return MessageViewModel()
    }

}
