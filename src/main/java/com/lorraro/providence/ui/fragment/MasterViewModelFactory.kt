/*
 * No-argument factory that returns a new MasterViewModel on every call.
 */
package com.lorraro.providence.ui.fragment

import com.lorraro.providence.mvvm.vm.MasterViewModel

internal object MasterViewModelFactory : () -> MasterViewModel {

    override fun invoke(): MasterViewModel {
        return MasterViewModel()
    }
}
