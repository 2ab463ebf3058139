/*
 * Renames each compressed output by putting "catch_" in front, so "a.jpg" becomes "catch_a.jpg".
 */
package com.lorraro.providence.ui.activity

import top.zibin.luban.OnRenameListener

object CatchPrefixRename : OnRenameListener {

    override fun rename(filePath: String?): String = "catch_$filePath"
}
