/*
 * Zero-argument function that builds a new OrderViewModel on each call.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.OrderViewModel

internal object OrderDetailViewModelFactory : Function0<OrderViewModel> {
    override fun invoke(): OrderViewModel = OrderViewModel()
}
