/*
 * Mutable id and text pair for a feedback entry; both default to null.
 */
package com.lorraro.providence.entity

data class FeedBackServiceBean(var strId: String? = null, var strText: String? = null)
