/*
 * Builds a new QAViewModel on every invoke, usable as a factory function.
 */
package com.torvibex.app.ui.activity

import com.torvibex.app.mvvm.vm.QAViewModel

//懒加载创建 QAViewModel
internal object QaViewModelInitializer : Function0<QAViewModel> {
    override fun invoke(): QAViewModel {
        return QAViewModel()
    }
}
