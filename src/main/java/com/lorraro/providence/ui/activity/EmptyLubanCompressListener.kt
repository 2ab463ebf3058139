/*
 * Luban compression listener whose start, success and error callbacks all do nothing, so results
 * are neither used nor reported.
 */
package com.lorraro.providence.ui.activity

import java.io.File
import top.zibin.luban.OnCompressListener

class EmptyLubanCompressListener : OnCompressListener {

    override fun onStart() {
    }

    override fun onSuccess(file: File) {
    }

    override fun onError(e: Throwable) {
    }
}
