package com.lorraro.providence.util

/**
 * Told by MyItemTouchHelperCallback when a dragged item moves from one adapter position to another.
 */
interface CallbackItemTouch {
    fun itemTouchOnMove(oldPosition: Int, newPosition: Int)
}
