/*
 * Provides a clickable text span that opens the common reply detail screen for the activity's
 * doid, with an empty string when doid is null.
 */
package com.lorraro.providence.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lorraro.providence.R
import com.lorraro.providence.ext.startCommonReplyDetailActivity

internal class ReplyDetailSpan(private val observer: OrderDetailObserver) : ClickableSpan() {
    override fun onClick(widget: View) {
        startCommonReplyDetailActivity(observer.activity, observer.activity.doid
                ?: "")
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first. The next lines then replace the
        // colour with colorPrimary and remove the underline.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(observer.activity, R.color.colorPrimary)
        ds.isUnderlineText = false
    }
}
