/*
 * Supplies a new EClassViewModel every time it is invoked; nothing is cached or shared.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.EClassViewModel

/**
 * [HuaweiOnlyEaseChatFragment.recordClassViewModel]
 */
internal object RecordClassViewModelProvider : Function0<EClassViewModel> {
    override fun invoke(): EClassViewModel {
        return EClassViewModel()
    }
}
