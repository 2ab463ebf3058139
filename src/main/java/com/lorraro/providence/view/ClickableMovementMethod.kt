/*
 * Maps a touch to a text offset and looks for a ClickableSpan there. A press selects the span as a
 * highlight and a release calls its onClick. A touch that misses every span clears the selection
 * and returns false, so the event is not consumed.
 */
package com.lorraro.providence.view

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Runs the ClickableSpan under a tap without LinkMovementMethod's scrolling or key focus, so a
 * TextView inside a list keeps its size and the taps outside the spans reach its parent.
 */
class ClickableMovementMethod private constructor() : BaseMovementMethod() {

    override fun canSelectArbitrarily(): Boolean = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Moves and cancels are never consumed.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        // Padding is subtracted and scroll added to turn view coordinates into the layout's own
        // coordinates.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // This gives the nearest offset on the line, so a tap just past the line's end can still
        // hit a span that ends it.
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (links.isEmpty()) {
            Selection.removeSelection(buffer)
            return false
        }
        // When spans overlap, only the first returned one is used.
        val link = links[0]
        if (action == MotionEvent.ACTION_UP) {
            link.onClick(widget)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link))
        }
        return true
    }

    override fun initialize(widget: TextView, text: Spannable) {
        // Clears any leftover selection when text is attached, so no span starts out highlighted.
        Selection.removeSelection(text)
    }

    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}
