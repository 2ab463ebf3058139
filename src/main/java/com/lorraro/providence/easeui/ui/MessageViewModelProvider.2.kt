package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.MessageViewModel

/**
 * [HuaweiOnlyEaseChatFragment.messageViewModel]
 */
internal object MessageViewModelProvider : Function0<MessageViewModel> {
    override fun invoke(): MessageViewModel {
        // Returns a new MessageViewModel on every call, with nothing cached.
        return MessageViewModel()
    }
}
