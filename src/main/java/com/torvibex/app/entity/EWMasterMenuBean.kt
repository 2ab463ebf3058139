/*
 * Immutable data class whose four fields take part in equals and copy.
 */
package com.torvibex.app.entity

data class EWMasterMenuBean(val state: Int, val content: String, val bol: Int,val id: String)
