package com.lorraro.providence.ui.activity

/**
 * Maximum number of images that can be attached to one question.
 */
const val MAX_IMAGE_COUNT = 3
const val IMAGE_MAX_SIZE = 5
