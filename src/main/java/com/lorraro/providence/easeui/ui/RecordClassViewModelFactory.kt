/*
 * Zero-argument function that builds a new EClassViewModel on each call.
 */
package com.lorraro.providence.easeui.ui

import com.lorraro.providence.mvvm.vm.EClassViewModel

internal object RecordClassViewModelFactory : Function0<EClassViewModel> {
    override fun invoke(): EClassViewModel = EClassViewModel()
}
