/*
 * A generic paged wrapper holding prompt text, a page count and an item list.
 */
package com.lorraro.providence.entity

import java.util.ArrayList

class BaseListBean<T> {
    var prompt: String? = null
    var pages: Int = 0
    var list: ArrayList<T>? = null
}
