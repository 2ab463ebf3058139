/*
 * Window listener that ignores index callbacks, passed to the player builder.
 */
package com.lorraro.providence.ui.activity

import chuangyuan.ycj.videolibrary.listener.VideoWindowListener

object NoOpVideoWindowListener : VideoWindowListener {
    override fun onCurrentIndex(type: Int, index: Int) {
    }
}
