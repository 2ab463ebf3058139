/*
 * List item with text, type and optional coloured text; colour defaults to the app's primary
 * colour resource.
 */
package com.lorraro.providence.entity

import com.lorraro.providence.R

class ItemBean(text: String, type: Int, colorText: String? = null, color:Int = R.color.colorPrimary) {
    var text: String? = text
    var color = color
    var type: Int? = type
    var colorText: String? = colorText
    var action: String? = null
    var url: String? = null
    var duration: String? = null
}
