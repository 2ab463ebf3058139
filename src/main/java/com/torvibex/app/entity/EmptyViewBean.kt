package com.torvibex.app.entity

/**
 * The text EmptyEvaluateView shows when a master has no reviews.
 */
class EmptyViewBean {
    var content: String? = null
}
