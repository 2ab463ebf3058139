/*
 * Factory that builds a fresh ImageUploadViewModel each time it is invoked, with no shared
 * instance.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.mvvm.vm.ImageUploadViewModel

internal object ImageUploadViewModelProvider : () -> ImageUploadViewModel {
    override fun invoke(): ImageUploadViewModel = ImageUploadViewModel()
}
