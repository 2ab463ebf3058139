package com.lorraro.providence.ui.activity

/**
 * Price ordering states; 0 is the default, so a zeroed Int reads as PRICE_DEFAULT.
 */
const val PRICE_DEFAULT = 0
const val PRICE_UP = 1
const val PRICE_DOWN = 2
