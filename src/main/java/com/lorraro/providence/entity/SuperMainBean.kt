/*
 * Open base class carrying one nullable children string for subclasses to inherit.
 */
package com.lorraro.providence.entity

open class SuperMainBean {
    var children: String? = null
}
