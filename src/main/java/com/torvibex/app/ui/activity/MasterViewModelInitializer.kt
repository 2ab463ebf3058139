/*
 * Builds a new MasterViewModel on each invoke, serving as a () -> MasterViewModel factory.
 */
package com.torvibex.app.ui.activity

import com.lorraro.providence.mvvm.vm.MasterViewModel

//懒加载创建 MasterViewModel
internal object MasterViewModelInitializer : Function0<MasterViewModel> {
    override fun invoke(): MasterViewModel {
        return MasterViewModel()
    }
}
