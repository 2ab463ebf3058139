/*
 * Zero-argument function that builds a new MessageViewModel on each call.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.MessageViewModel

internal object MessageViewModelFactory: Function0<MessageViewModel> {
    override fun invoke(): MessageViewModel = MessageViewModel()
}
