/*
 * Factory that returns a new ImageItemAdapter on every call.
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.adapter.ImageItemAdapter

internal object ImageAdapterProvider : () -> ImageItemAdapter {
    override fun invoke(): ImageItemAdapter = ImageItemAdapter()
}
