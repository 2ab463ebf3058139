@file:JvmName("CommonDialogShowInMainActivityBeanKt")

package com.lorraro.providence.entity

//性别 9 提示框
const val COMMON_DIALOG_SHOW_TYPE_SEX_9 = 1

//空
const val COMMON_DIALOG_SHOW_TYPE_EMPTY = -1
