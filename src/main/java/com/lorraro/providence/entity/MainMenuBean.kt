package com.lorraro.providence.entity

/**
 * Immutable menu entry whose data class gives value-based equality and copy.
 */
data class MainMenuBean(val text: String, val src: Int, val type: Int)
