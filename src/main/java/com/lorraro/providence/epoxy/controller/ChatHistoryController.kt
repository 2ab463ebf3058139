package com.lorraro.providence.epoxy.controller

/**
 * Click type codes passed to callbacks; each value must stay distinct.
 */
const val GOODS_CLICK = 0

const val IMG_CLICK = 1

const val VOICE_CLICK = 2

const val USER_INFO_CLICK = 3

const val VOICE2TEXT = 112

const val CONTINUOUS_PLAY = 111
