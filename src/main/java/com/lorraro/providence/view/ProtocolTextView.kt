/*
 * A text view that colours part of its text. It reads the content, span range and colour from XML
 * attributes when it is built, and setProtocolContent applies the same rule from code. In both
 * paths a start index of -1 leaves the text untouched, and an end index of -1 carries the colour
 * to the end.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.lorraro.providence.R

class ProtocolTextView(
    context: Context,
    attributeSet: AttributeSet? = null
) : MyTextView(context, attributeSet) {

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProtocolTextView)
        val startIndex = typedArray.getInt(R.styleable.ProtocolTextView_startIndex, -1)
        val endIndex = typedArray.getInt(R.styleable.ProtocolTextView_endIndex, -1)
        val protocolContent: String? =
            typedArray.getString(R.styleable.ProtocolTextView_protocolContent)
        val protocolColor =
            typedArray.getColor(R.styleable.ProtocolTextView_protocolColor, Color.parseColor("#f85f48"))
        // For example, content "Agree to terms" with startIndex 9 and no endIndex colours "terms",
        // the range 9 to 14.
        if (startIndex != -1 && protocolContent != null) {
            val ssb = SpannableStringBuilder(protocolContent)
            ssb.setSpan(
                ForegroundColorSpan(protocolColor),
                startIndex,
                if (endIndex == -1) ssb.length else endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = ssb
        }
        // The typed array is released only after every attribute has been read.
        typedArray.recycle()
    }

    fun setProtocolContent(
        content: String = "",
        color: Int,
        startIndex: Int,
        endIndex: Int = -1
    ) {
        // Empty content returns early and keeps the current text.
        if (content.isNullOrEmpty()) {
            return
        }

        if (startIndex != -1) {
            val ssb = SpannableStringBuilder(content)
            ssb.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                if (endIndex == -1) ssb.length else endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = ssb
        }
    }
}
