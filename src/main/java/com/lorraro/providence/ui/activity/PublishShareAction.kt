/*
 * Opens the publish-share-order flow for the activity's doid, which is passed as is, with no null
 * fallback.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.ext.startPublishShareOrder

internal class PublishShareAction(
        private val observer: OrderDetailObserver
) : () -> Unit {
    override fun invoke() {
        observer.activity.startPublishShareOrder(observer.activity, observer.activity.doid)
    }
}
