/*
 * Supplies a newly constructed ImageUploadViewModel on each call, with nothing cached.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.mvvm.vm.ImageUploadViewModel

class VoiceUploadViewModelProvider : () -> ImageUploadViewModel {

    override fun invoke(): ImageUploadViewModel {
        return ImageUploadViewModel()
    }
}
