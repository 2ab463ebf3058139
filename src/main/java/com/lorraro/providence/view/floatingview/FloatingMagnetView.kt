package com.lorraro.providence.view.floatingview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A view the user can drag around its parent. Released after a drag, it slides to the nearer
 * side edge ([isNearestLeft] tells which) and reports onMoveUp; a tap without a drag reports
 * onClick.
 */
open class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var magnetViewListener: MagnetViewListener? = null

    /** True when the view's centre was in the left half of its parent at the last release. */
    var isNearestLeft = false
        private set

    /** Gap kept between the view and the parent's edges, in pixels. */
    var edgeMargin = (12 * resources.displayMetrics.density).toInt()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        isClickable = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging && movedPastSlop(ev)) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && movedPastSlop(event)) dragging = true
                if (dragging) {
                    x = downX + event.rawX - downRawX
                    y = clampY(downY + event.rawY - downRawY)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    moveToEdge()
                    magnetViewListener?.onMoveUp(this)
                } else {
                    magnetViewListener?.onClick(this)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) moveToEdge()
                dragging = false
            }
        }
        return true
    }

    private fun startTouch(ev: MotionEvent) {
        downRawX = ev.rawX
        downRawY = ev.rawY
        downX = x
        downY = y
        dragging = false
    }

    private fun movedPastSlop(ev: MotionEvent): Boolean =
        Math.abs(ev.rawX - downRawX) > touchSlop || Math.abs(ev.rawY - downRawY) > touchSlop

    private fun clampY(value: Float): Float {
        val parentView = parent as? View ?: return value
        val max = (parentView.height - height - edgeMargin).toFloat()
        return if (max < edgeMargin) value else value.coerceIn(edgeMargin.toFloat(), max)
    }

    /**
     * Slides to the nearer left or right edge of the parent.
     */
    fun moveToEdge() {
        val parentView = parent as? View ?: return
        val parentWidth = parentView.width
        isNearestLeft = x + width / 2f < parentWidth / 2f
        val targetX = if (isNearestLeft) edgeMargin.toFloat() else (parentWidth - width - edgeMargin).toFloat()
        animate().x(targetX).y(clampY(y)).setDuration(200).start()
    }
}
