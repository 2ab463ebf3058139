/*
 * Supplies a new OrderViewModel every time it is invoked; nothing is cached or shared.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.OrderViewModel

/**
 * [HuaweiOnlyEaseChatFragment.orderDetailViewModel]
 */
internal object OrderViewModelProvider : Function0<OrderViewModel> {
    override fun invoke(): OrderViewModel {
        return OrderViewModel()
    }
}
