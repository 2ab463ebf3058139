package com.lorraro.providence.epoxy.controller

/**
 * Click codes for master screens. This HIDE_COMMENT is 7, not MainController.HIDE_COMMENT (8).
 */
const val TAB_LAYOUT_CLICK = 0
const val DPID_CLICK = 1
const val MORE_EVALUATE = 2
const val MASTER_SAY = 3
const val ALL_MASTER_SAY = 4
const val MASTER_CLASS_ITEM = 5
const val ALL_MASTER_CLASS_ITEM = 6
const val HIDE_COMMENT = 7
