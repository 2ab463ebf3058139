/*
 * Result codes passed to the dialogs' setOnClick callbacks.
 */
package com.lorraro.providence.dialog

//0:点击了确定，1：点击了取消，2：dialog关闭
const val DIALOG_ENTER = 0
const val DIALOG_CANCEL = 1
const val DIALOG_DISMISS = 2
