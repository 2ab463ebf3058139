/*
 * Builds a new HomeViewModel on every invoke, usable as a () -> HomeViewModel factory.
 */
package com.torvibex.app.ui.activity

import com.torvibex.app.mvvm.vm.HomeViewModel

//懒加载创建 HomeViewModel
internal object HomeViewModelInitializer : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        return HomeViewModel()
    }
}
